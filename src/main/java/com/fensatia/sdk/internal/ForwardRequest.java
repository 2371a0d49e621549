package com.fensatia.sdk.internal;

/**
 * The payload of a forward_sync message, passed on to the server as it is.
 */
public final class ForwardRequest {
    public java.lang.String payload;
}
