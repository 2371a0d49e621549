package com.fensatia.sdk.internal;

/**
 * The pinned-certificate check of a service of version 1.4 or above: the ids of the certificates
 * the device holds go to the service (cert_pins), which answers with the pins to add and remove.
 */
final class CertPinsOperation extends ServiceRequest {
    public static final java.lang.Object KEY = CertPinsOperation.class;

    private final CertListRequest request;

    public CertPinsOperation(SecureClient client, CertListRequest request) {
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
            return CertPinUpdater.buildCertPinsRequest(api.getOtpListener(), request);
        } catch (UnsupportedVersionException e) {
            fail(com.fensatia.sdk.Error.UNSUPPORTED_VERSION);
            return null;
        }
    }
}
