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

/**
 * Trusted certificates for one host, loaded from the pins the callback holds for that host.
 */
public final class PinnedCertificates implements CertificateSource {
    private final String host;
    private final AppPinCallback pinCallback;
    private final TaskExecutor executor;

    public PinnedCertificates(String host, AppPinCallback pinCallback, TaskExecutor executor) {
        this.host = host;
        this.pinCallback = pinCallback;
        this.executor = executor;
    }

    @Override
    public final boolean containsCertificate(Certificate c) {
        return getCertificates().contains(c);
    }

    @Override
    public final void check(@NonNull TrustedCertificateCallback callback) {
        Set<String> pendingPins = pinCallback.pendingPins(host);
        if (pendingPins.isEmpty()) {
            callback.onComplete(getCertificates());
        } else {
            pinAll(pendingPins, callback);
        }
    }

    private void pinAll(Set<String> pins, final TrustedCertificateCallback callback) {
        // Every fetch is issued before the callback is queued, so the callback reads the pins
        // after these requests.
        for (String pin : pins) {
            pinCallback.fetch(host, pin);
        }
        executor.execute(() -> scheduleCallback(callback));
    }

    private void scheduleCallback(TrustedCertificateCallback callback) {
        callback.onComplete(getCertificates());
    }

    @Override
    public final Set<Certificate> getCertificates() {
        // Builds a new set on every call; a pin whose stored bytes fail to parse is skipped
        // without notice.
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
        byte[] certificate = FileStoreFactory.load(pin);
        return CertificateFactory.getInstance(StringTable.get(859))
                .generateCertificate(new ByteArrayInputStream(certificate));
    }

}
