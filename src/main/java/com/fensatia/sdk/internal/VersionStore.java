package com.fensatia.sdk.internal;

/**
 * The protocol version stored per service, by service id.
 */
public interface VersionStore {
    /** The service's version; "" when none is stored (OtpListener reads that as 1.0). */
    java.lang.String getVersion(java.lang.String serviceId);
}
