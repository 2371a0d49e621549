package com.fensatia.sdk.internal;

/** A ServiceClient's session for a payload: the queue its jobs run on. */
public interface ClientSession {
    TaskQueue taskQueue();
}
