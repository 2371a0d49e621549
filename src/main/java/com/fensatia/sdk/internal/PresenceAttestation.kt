/*
 * Sends a file presence attestation over a service. attest connects first, and only after a
 * successful connection builds a JSON payload from the signed data and descriptor and sends it as
 * TData. Connection failures and send failures reach the same AttestationCallback, with a default
 * error when none is supplied.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.TData
import com.fensatia.sdk.callback.ConnectCallback
import org.json.JSONObject

class PresenceAttestation(
    private val service: Service,
    private val connector: Connector
) : PresenceAttestationHandler {

    companion object {
        fun send(filter: PresenceAttestation, data: TData, animation: AttestationCallback) =
            filter.sendData(data, animation)

        private fun wrapPayload(payload: String): TData = TData().apply {
            this.payload = payload
        }

        /**
         * Example: signed data abc and descriptor d give
         * {"file_presence_attestation":{"signed_data":"abc","file_descriptor":"d"}} as the
         * payload.
         */
        private fun buildTData(signedData: String, descriptor: String) =
            buildAttestation(signedData, descriptor).let(::wrapPayload)

        // Wraps the signed data and the file descriptor in the attestation JSON envelope, each
        // value quoted and escaped as a JSON string.
        private fun buildAttestation(signedData: String, descriptor: String) =
            "{\"%s\":{\"%s\":%s,\"%s\":%s}}".format(
                "file_presence_attestation",
                "signed_data",
                JSONObject.quote(signedData),
                "file_descriptor",
                JSONObject.quote(descriptor)
            )
    }

    override fun attest(signedData: String, descriptor: String, animation: AttestationCallback) {
        connector.connect(object : ConnectCallback {
            override fun onSuccess() {
                send(this@PresenceAttestation, buildTData(signedData, descriptor), animation)
            }

            override fun onError(e: Error?) {
                // A null error from the connector is reported as CONNECTION_FAILED, so the
                // callback gets a non-null error on this path.
                animation.onFailure(e ?: Error.CONNECTION_FAILED)
            }
        })
    }

    /**
     * Send results go through PayloadCallback, which maps them onto the same AttestationCallback.
     */
    private fun sendData(data: TData, animation: AttestationCallback) {
        service.sendTData(data, PayloadCallback(animation))
    }
}
