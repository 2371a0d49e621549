package com.fensatia.sdk.internal;

/** A request an OtpRequestHandler is handling, as it came. */
public class PendingRequest {
    public final java.lang.String request;

    public PendingRequest(java.lang.String request) {
        this.request = request;
    }
}
