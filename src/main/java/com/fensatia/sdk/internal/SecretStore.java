package com.fensatia.sdk.internal;

/**
 * Keeps the seed a service sends (service_seed), one per service.
 */
public interface SecretStore {
    void storeSeed(byte[] seed, java.lang.String serviceId);
}
