package com.fensatia.sdk.internal;

/**
 * Runs a task on some thread of the implementation's choosing (MethodHandle: the SDK's background
 * handler).
 */
public interface TaskExecutor {
    void execute(Runnable runnable);
}
