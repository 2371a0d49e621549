package com.fensatia.sdk.internal;

/**
 * The job answering a pending request with its payload, through a callback. prepare readies it
 * before it is queued; it keeps nothing beyond what it is made with.
 */
public class ResponseJob {
    public final PendingRequest pending;
    public final ClientCallback callback;
    public final java.lang.String payload;

    public ResponseJob(PendingRequest pending, ClientCallback callback, java.lang.String payload) {
        this.pending = pending;
        this.callback = callback;
        this.payload = payload;
    }

    public void prepare() {
    }
}
