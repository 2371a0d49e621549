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

    /** A service is the same service whatever its version or endpoint: equal ids are equal. */
    @Override
    public boolean equals(java.lang.Object other) {
        return other instanceof ServiceInfo && java.util.Objects.equals(id, ((ServiceInfo) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
