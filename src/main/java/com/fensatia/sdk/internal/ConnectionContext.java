package com.fensatia.sdk.internal;

/**
 * Holds the string values of a connection context.
 */
public final class ConnectionContext {
    public java.lang.String endpoint;
    public java.lang.String sessionId;
    public java.lang.String deviceId;
    public java.lang.String token;
}
