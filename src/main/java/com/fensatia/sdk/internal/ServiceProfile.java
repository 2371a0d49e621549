package com.fensatia.sdk.internal;

/**
 * A registered service as ServiceTable keeps it: its id, label, the host and port its client
 * connects to, and the access key the connection uses.
 */
public final class ServiceProfile {
    public String serviceId;
    public String label;
    public String host;
    public int port;
    public byte[] accessKey;
}
