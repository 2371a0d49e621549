/*
 * Declares one call that takes an attestation request and a callback, both non-null.
 */
package com.fensatia.sdk.attestation;

import androidx.annotation.NonNull;

public interface AttestationService {
    void presenceAttestationRequest(@NonNull AttestationRequest attestationRequest, @NonNull AttestationCallback callback);
}
