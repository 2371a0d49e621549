package com.fensatia.sdk.internal;

/**
 * The side of the connection that pending operations are submitted to.
 */
interface ListenerHost {
    /** Queues the operation for its reply and sends it; returns the send result. */
    int submit(PendingOperation operation);

    void shutdown();
}
