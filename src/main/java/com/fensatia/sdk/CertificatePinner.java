package com.fensatia.sdk;

import java.security.cert.Certificate;
import java.util.Set;

/**
 * The certificates pinned for a service's server.
 */
public interface CertificatePinner {

    /**
     * The certificates pinned now, without waiting for pending pins.
     */
    Set<Certificate> getTrustedCertificates();

    /**
     * Hands the pinned certificates to the callback once pending pins are fetched.
     */
    void getTrustedCertificates(TrustedCertificateCallback callback);

    boolean isTrustedCertificate(Certificate certificate);
}
