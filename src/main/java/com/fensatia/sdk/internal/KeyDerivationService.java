package com.fensatia.sdk.internal;

/**
 * Supplies the key derived for a service, by service id.
 */
public interface KeyDerivationService {
    byte[] derive(java.lang.String serviceId);
}
