package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

/**
 * Told whether a presence attestation was sent (PresenceAttestation, PayloadCallback); the
 * attestation service passes the outcome on to the app's callback.
 */
public interface AttestationCallback {
    void onSuccess();

    void onFailure(@NonNull com.fensatia.sdk.Error error);
}
