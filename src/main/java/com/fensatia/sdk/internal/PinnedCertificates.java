/*
 * Holds the trust policy for one host, whose trusted certificates are the pins stored for that
 * host, each parsed afresh from Base64 into a certificate. loadTrustedCertificates fetches any
 * pins still pending before handing the set to its callback, while isTrusted and
 * getTrustedCertificates only read pins already stored.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import com.fensatia.sdk.TrustedCertificateCallback;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.HashSet;
import java.util.Set;

import app.strings.StringTable;

public final class PinnedCertificates implements TrustPolicy {
    private final String host;
    private final AppPinCallback pinCallback;
    private final TaskExecutor executor;

    public PinnedCertificates(String host, AppPinCallback pinCallback, TaskExecutor executor) {
        this.host = host;
        this.pinCallback = pinCallback;
        this.executor = executor;
    }

    @Override
    public final boolean isTrusted(Certificate c) {
        return getTrustedCertificates().contains(c);
    }

    @Override
    public final void loadTrustedCertificates(@NonNull TrustedCertificateCallback callback) {
        // With nothing pending the callback runs at once on the calling thread; otherwise each
        // pending pin is fetched first and the callback is handed to the executor.
        Set<String> pendingPins = pinCallback.pendingPins(host);
        if (pendingPins.isEmpty()) {
            callback.onComplete(getTrustedCertificates());
        } else {
            pinAll(pendingPins, callback);
        }
    }

    private void pinAll(Set<String> pins, final TrustedCertificateCallback callback) {
        for (String pin : pins) {
            pinCallback.fetch(host, pin);
        }
        executor.execute(() -> scheduleCallback(callback));
    }

    private void scheduleCallback(TrustedCertificateCallback callback) {
        callback.onComplete(getTrustedCertificates());
    }

    @Override
    public final Set<Certificate> getTrustedCertificates() {
        // Builds a new set on every call; a pin that is not valid Base64 or does not parse as a
        // certificate is skipped, so no stored pins, or only bad ones, give an empty set and
        // isTrusted then rejects every certificate.
        Set<String> pins = pinCallback.getPins(host);
        Set<Certificate> certificates = new HashSet<>();
        for (String pin : pins) {
            try {
                certificates.add(parseCertificate(pin));
            } catch (CertificateException e) {
                // Ignore
            }
        }
        return certificates;
    }

    private static Certificate parseCertificate(String pin) throws CertificateException {
        // A stored pin is the certificate's DER in Base64, as cert_pins sends it.
        byte[] certificate;
        try {
            certificate = Base64Codec.decode(pin);
        } catch (IllegalArgumentException e) {
            throw new CertificateException(e);
        }
        return CertificateFactory.getInstance(StringTable.get(859))
                .generateCertificate(new ByteArrayInputStream(certificate));
    }

}
