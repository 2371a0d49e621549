package com.fensatia.sdk.internal;

/**
 * The gate a Task asks before its work runs (Task.setLock): when tryAcquire answers false the work
 * is skipped and the chain goes on with a null result.
 */
public interface TaskLock {
    boolean tryAcquire();
}
