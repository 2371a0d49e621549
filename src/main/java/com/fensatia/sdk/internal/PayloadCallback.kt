package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.callback.TDataCallback

/**
 * Forwards the outcome of sending the attestation payload to [animation], reporting a
 * payload failure when no error is given.
 */
internal class PayloadCallback(val animation: AttestationCallback) : TDataCallback {

    /**
     * A missing error becomes PRESENCE_ATTESTATION_PAYLOAD_FAILURE, so onFailure never receives
     * null.
     */
    override fun onError(service: Service?, e: Error?) {
        animation.onFailure(
            e ?: Error.PRESENCE_ATTESTATION_PAYLOAD_FAILURE
        )
    }

    /**
     * The service argument is ignored.
     */
    override fun onSuccess(service: Service?) {
        animation.onSuccess()
    }
}
