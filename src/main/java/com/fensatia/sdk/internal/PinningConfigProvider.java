package com.fensatia.sdk.internal;

import com.fensatia.sdk.TrustedCertificateCallback;

import java.security.cert.Certificate;
import java.util.Set;

/**
 * The certificate pinner's policy for one service, by the service's stored version as the
 * client's pins check picks it (SecureClient.createServiceRequest): from 1.4 on the service pins
 * certificates (cert_pins, kept in the certificate store: PinnedCertificates), before that it pins
 * fingerprints (cert_fingerprint, kept in the token store: CertificatePin). The version is read on
 * every call, so a service whose version changes gets the policy of its new version.
 */
final class PinningConfigProvider implements TrustPolicy {
    private static final OtpListener CERTIFICATE_PINS = new OtpListener("1.4");

    private final java.lang.String serviceId;
    private final VersionStore versions;
    private final TokenStore tokens;
    private final AppPinCallback certificates;
    private final ClientAccessor accessor;

    /**
     * server is the core the accessor reaches through its client; the provider reads nothing else
     * from it.
     */
    public PinningConfigProvider(java.lang.String serviceId, VersionStore versions, TokenStore tokens,
            AppPinCallback certificates, ClientAccessor accessor, ConnectionManager server) {
        this.serviceId = serviceId;
        this.versions = versions;
        this.tokens = tokens;
        this.certificates = certificates;
        this.accessor = accessor;
    }

    private TrustPolicy policy() {
        if (new OtpListener(this.versions.getVersion(this.serviceId)).isAtLeast(CERTIFICATE_PINS)) {
            return new PinnedCertificates(this.serviceId, this.certificates, this.accessor);
        }
        return new CertificatePin(this.serviceId, this.tokens);
    }

    @Override
    public final boolean isTrusted(Certificate certificate) {
        return policy().isTrusted(certificate);
    }

    @Override
    public final void loadTrustedCertificates(TrustedCertificateCallback callback) {
        policy().loadTrustedCertificates(callback);
    }

    @Override
    public final Set<Certificate> getTrustedCertificates() {
        return policy().getTrustedCertificates();
    }
}
