/*
 * Contract for a certificate store: callers register a non-null callback, add certificates one at
 * a time, and read back the held set.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import java.security.cert.Certificate;
import java.util.Set;

public interface TrustedCertificateStore {
    void setTrustedCertificateCallback(@NonNull com.fensatia.sdk.TrustedCertificateCallback callback);

    boolean addCertificate(Certificate newCertificate);

    Set<Certificate> getCertificates();
}
