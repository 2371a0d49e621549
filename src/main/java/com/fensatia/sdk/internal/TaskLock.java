package com.fensatia.sdk.internal;

/**
 * The guard of a Task: the task's work runs only when tryAcquire answers true (see Task.run).
 */
public interface TaskLock {
    boolean tryAcquire();
}
