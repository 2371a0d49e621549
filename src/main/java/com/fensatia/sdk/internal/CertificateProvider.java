package com.fensatia.sdk.internal;

import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Provides a list of X.509 certificates.
 */
public interface CertificateProvider {
    /**
     * Returns the certificates the provider holds, as a list in its own order.
     */
    List<X509Certificate> getCertificates();
}
