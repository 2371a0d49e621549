package com.fensatia.sdk.internal;

import java.security.cert.Certificate;
import java.util.Set;

// Counter checks; the throwing branches are never taken.
public final class CertificatePinnerAdapter implements com.fensatia.sdk.CertificatePinner {

    private static int counter = 1;
    private static int parity;

    private final TrustPolicy trustStore;

    public CertificatePinnerAdapter(TrustPolicy certificatePinner) {
        this.trustStore = certificatePinner;
    }

    @Override
    public final Set<Certificate> getTrustedCertificates() {
        // counter and parity are static and shared by every instance and thread; % 128 keeps both
        // in 0..127. From counter 1: i=50, parity=50, i2=141, counter=13.
        int i = counter + 49;
        parity = i % 128;
        Set<Certificate> certificates = this.trustStore.getTrustedCertificates();
        int i2 = parity + 91;
        counter = i2 % 128;
        return certificates;
    }

    @Override
    public final void getTrustedCertificates(com.fensatia.sdk.TrustedCertificateCallback trustedCertificateCallback) {
        int i = counter + 83;
        parity = i % 128;
        boolean odd = i % 2 != 0;
        // The load request is issued before the checks below, so it is made even when a branch
        // throws.
        this.trustStore.loadTrustedCertificates(trustedCertificateCallback);
        if (odd) {
            throw null;
        }
        int i5 = counter + 49;
        parity = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final boolean isTrustedCertificate(final Certificate certificate) {
        int i = counter + 89;
        parity = i % 128;
        // The trust lookup always runs, but its result is returned only when i3 is even.
        boolean trusted = this.trustStore.isTrusted(certificate);
        int i3 = counter + 9;
        parity = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return trusted;
    }
}
