package com.fensatia.sdk.internal;

import java.util.Map;
import java.util.Set;

/**
 * The certificate fingerprint list the device keeps per service (the cert_fingerprint reply's
 * version and fingerprint sets; CertificatePin reads the sets): the key is the service id. Its
 * version goes back to the service as the token of the list the device holds.
 */
public interface TokenStore extends KeyValueStore {

    /** The version of the list stored for the service; "" when none is stored. */
    default java.lang.String getToken(java.lang.String serviceId) {
        return read(serviceId);
    }

    /** The fingerprint sets of the service's list, by key (CertificatePin's pin sets). */
    default Map<java.lang.String, Set<java.lang.String>> getPins(java.lang.String serviceId) {
        return readAll(serviceId);
    }

    /** Replaces the service's list. A null fingerprint map stores nothing. */
    default void update(java.lang.String serviceId, java.lang.String version,
            Map<java.lang.String, Set<java.lang.String>> fingerprints) {
        write(serviceId, version, fingerprints);
    }

    /** Drops the service's list (its pins now come as certificates, cert_pins). */
    default void reset(java.lang.String serviceId) {
        delete(serviceId);
    }
}
