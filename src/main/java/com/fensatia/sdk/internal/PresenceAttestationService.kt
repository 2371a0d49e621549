/*
 * Runs a presence attestation request: the request is checked first, then its bytes are hashed
 * with SHA-256, signed with RS256 and passed with the request descriptor to mode.attest. The
 * outcome returns through an anonymous internal callback, whose success and failure paths go
 * through companion helpers. Those helpers call back into the same instance. Every result, whether
 * a validation error, a thrown exception or an attest outcome, reaches the caller's
 * AttestationCallback through executor.post.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.attestation.AttestationCallback
import com.fensatia.sdk.attestation.AttestationRequest
import com.fensatia.sdk.attestation.AttestationService

class PresenceAttestationService(
    private val service: Service,
    private val mode: PresenceAttestationHandler,
    private val requestChecker: SecureDataCallback,
    private val executor: CallbackExecutor,
    private val hasher: Hasher,
    private val signer: RequestSigner
) : AttestationService {

    override fun presenceAttestationRequest(request: AttestationRequest, callback: AttestationCallback) {
        // A non-null result from validate rejects the request before any hashing or signing.
        val error = requestChecker.validate(request)
        if (error != null) {
            notifyError(callback, error)
        } else {
            try {
                // Only exceptions thrown synchronously by hashing, signing or the attest call
                // reach the catch below; later failures arrive through onFailure.
                mode.attest(signer.sign(SignatureAlgorithm.RS256, HashAlgorithm.SHA256,
                    hasher.hash(HashAlgorithm.SHA256, request.getByteRepresentation())), request.getDescriptor(), object : com.fensatia.sdk.internal.AttestationCallback {
                    override fun onSuccess() {
                        runSuccess(this@PresenceAttestationService, callback)
                    }

                    override fun onFailure(error: Error) {
                        runError(this@PresenceAttestationService, callback, error)
                    }
                })
            } catch (e: Exception) {
                TransaktLog.log(6, e.message)
                // A missing certificate and a signing failure each map to their own error code;
                // any other exception becomes the general attestation error.
                when (e) {
                    is MissingCertificateException -> notifyError(callback, Error.CERTIFICATE_UNAVAILABLE)
                    is KeySigningException -> notifyError(callback, Error.PRESENCE_ATTESTATION_SIGNATURE_CREATION_FAILURE)
                    else -> {
                        val error = Error.PRESENCE_ATTESTATION_GENERAL
                        // The exception message is copied onto the general error so the caller can
                        // see the cause.
                        error.setMessage(e.message)
                        notifyError(callback, error)
                    }
                }
            }
        }
    }

    /**
     * Errors are logged at level 6 and then posted to the executor rather than invoked directly.
     */
    private fun notifyError(callback: AttestationCallback, error: Error) {
        TransaktLog.log(6, error.toString())
        executor.post(Runnable { deliverErrorCallback(callback, this@PresenceAttestationService, error) })
    }

    private fun deliverSuccess(callback: AttestationCallback) {
        executor.post(Runnable { deliverSuccessTask(callback, this@PresenceAttestationService) })
    }

    /**
     * These helpers take the owning instance as an argument, so the anonymous callback can reach
     * the same executor-posting paths used for synchronous errors.
     */
    private companion object {
        private fun deliverSuccessTask(callback: AttestationCallback, owner: PresenceAttestationService) {
            callback.onSuccess(owner.service)
        }

        private fun runSuccess(owner: PresenceAttestationService, callback: AttestationCallback) {
            owner.deliverSuccess(callback)
        }

        private fun deliverErrorCallback(callback: AttestationCallback, owner: PresenceAttestationService, e: Error) {
            callback.onError(owner.service, e)
        }

        private fun runError(owner: PresenceAttestationService, callback: AttestationCallback, e: Error) {
            owner.notifyError(callback, e)
        }
    }
}
