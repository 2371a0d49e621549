package com.fensatia.sdk;

import java.security.cert.Certificate;
import java.util.Set;

/**
 * Receives the pinned certificates from CertificatePinner.getTrustedCertificates.
 */
public interface TrustedCertificateCallback {

    void onComplete(Set<Certificate> certificates);
}
