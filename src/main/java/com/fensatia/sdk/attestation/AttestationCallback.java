package com.fensatia.sdk.attestation;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 * Receives the outcome of a presence attestation request.
 */
public interface AttestationCallback {

    void onSuccess(Service service);

    void onError(Service service, Error error);
}
