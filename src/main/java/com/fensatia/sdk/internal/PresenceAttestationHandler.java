package com.fensatia.sdk.internal;

/**
 * Sends a signed presence attestation with the descriptor of what it attests.
 */
public interface PresenceAttestationHandler {
    void attest(String signedData, String descriptor, AttestationCallback callback);
}
