package com.fensatia.sdk.internal;

/**
 * Holds the string values of a connection context.
 */
public final class ConnectionContext {
    public java.lang.String endpoint;
    public java.lang.String sessionId;
    public java.lang.String deviceId;
    public java.lang.String token;
    public java.lang.String serviceId;
    public java.lang.String id;
    public java.lang.String state;
    public java.lang.String metadata;
    /** A pushed auth's encrypted payload (empty when the notice carries none). */
    public java.lang.String pushData;
}
