package com.fensatia.sdk.internal;

/**
 * The pinned-certificate check of a service older than 1.4: the version of the fingerprint list
 * stored for it goes to the service (cert_fingerprint), which answers with its current list.
 */
final class CertFingerprintOperation extends ServiceRequest {
    public static final java.lang.Object KEY = CertFingerprintOperation.class;

    private final CertFingerprints request;

    public CertFingerprintOperation(SecureClient client, CertFingerprints request) {
        super(client);
        this.request = request;
    }

    @Override
    public final java.lang.Object getMarker() {
        return KEY;
    }

    /** A service version that cannot carry the request fails the check and builds nothing. */
    @Override
    public final java.lang.Object createPayload() {
        try {
            return CertFingerprintStore.buildReply(api.getOtpListener(), request);
        } catch (UnsupportedVersionException e) {
            fail(com.fensatia.sdk.Error.UNSUPPORTED_VERSION);
            return null;
        }
    }
}
