package com.fensatia.sdk.internal;

/** Makes the pending request of a request string. */
public final class Requests {
    private Requests() {
    }

    public static PendingRequest parse(java.lang.String request) {
        return new PendingRequest(request);
    }
}
