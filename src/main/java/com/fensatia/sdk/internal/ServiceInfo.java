package com.fensatia.sdk.internal;

/**
 * A service as the server describes it: its id and version, and the endpoint its eSocket
 * connection goes to.
 */
public final class ServiceInfo {
    public java.lang.String id;
    public java.lang.String version;
    public java.lang.String name;
    public java.lang.String hostname;
    public int port;
    public int protocolVersion;
}
