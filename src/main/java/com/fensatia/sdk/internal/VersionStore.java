package com.fensatia.sdk.internal;

/**
 * The protocol version stored per service, by service id.
 */
public interface VersionStore {
    /** The service's version; "" when none is stored (OtpListener reads that as 1.0). */
    java.lang.String getVersion(java.lang.String serviceId);

    /** Keeps the version the gateway reports for the service (registered_services_update). */
    void setVersion(java.lang.String serviceId, java.lang.String version);
}
