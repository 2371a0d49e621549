package com.fensatia.sdk.internal;

import com.fensatia.sdk.TrustedCertificateCallback;

import java.security.cert.Certificate;
import java.util.Set;

/**
 * Decides which server certificates a certificate pinner trusts (CertificatePin checks pinned
 * digests; CertificatePinnerAdapter hands a policy to the app as its CertificatePinner).
 */
public interface TrustPolicy {
    boolean isTrusted(Certificate certificate);

    void loadTrustedCertificates(TrustedCertificateCallback callback);

    Set<Certificate> getTrustedCertificates();
}
