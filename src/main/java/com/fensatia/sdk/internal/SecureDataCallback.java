package com.fensatia.sdk.internal;

import com.fensatia.sdk.attestation.AttestationRequest;

/**
 * Checks a presence attestation request before it is signed: it needs the bytes to attest and a
 * descriptor of them.
 */
public final class SecureDataCallback {

    /** The error to report, or null when the request may be signed. */
    public final com.fensatia.sdk.Error validate(AttestationRequest request) {
        byte[] bytes = request.getByteRepresentation();
        if (bytes == null || bytes.length == 0 || StringUtil.isEmpty(request.getDescriptor())) {
            return com.fensatia.sdk.Error.FIELD_NOT_SET;
        }
        return null;
    }
}
