package com.fensatia.sdk.internal;

import com.fensatia.sdk.attestation.AttestationRequest;

/**
 * Checks a presence attestation request before it is signed (NotifyListener is the check).
 */
public interface SecureDataCallback {

    /** The error to report, or null when the request may be signed. */
    com.fensatia.sdk.Error validate(AttestationRequest request);
}
