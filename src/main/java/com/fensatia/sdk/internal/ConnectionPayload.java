package com.fensatia.sdk.internal;

/**
 * What is sent for a connection context that has started: the id of that context.
 */
public final class ConnectionPayload {
    public java.lang.String contextId;
}
