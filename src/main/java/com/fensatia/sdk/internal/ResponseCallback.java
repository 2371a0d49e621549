package com.fensatia.sdk.internal;

/**
 * Gets what the server's replies carry: a trust token, certificate fingerprints, a bare
 * acknowledgement, or the error a failed reply reports.
 */
public interface ResponseCallback {
    void onTrustToken(TrustToken token);

    void onCertFingerprints(CertFingerprints fingerprints);

    void onResponse();

    void onError(ErrorResponse error);
}
