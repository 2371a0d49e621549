/*
 * Checks an attestation request before use, returning the first failed rule as an error, or null
 * when all pass.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.attestation.AttestationRequest

internal class NotifyListener(
    private val service: Service,
    private val registrationChecker: RegistrationChecker
) : SecureDataCallback {

    companion object {
        private fun descriptorTooLong(request: AttestationRequest): Boolean {
            // Length is counted after trimming, so 255 characters pass and 256 fail, while
            // surrounding spaces never count.
            return request.descriptor.trim().length > 255
        }

        private fun byteRepresentationEmpty(request: AttestationRequest): Boolean {
            return request.byteRepresentation.isEmpty()
        }
    }

    override fun validate(request: AttestationRequest): Error? {
        val fieldNotSet = Error.FIELD_NOT_SET
        fieldNotSet.setMessage("byteRepresentation is required")
        val fieldTooLong = Error.FIELD_EXCEEDS_MAX_SIZE
        fieldTooLong.setMessage("descriptor must be less than 256 characters")

        // Checks run in this order, so an unregistered service is reported even when the request
        // fields are also invalid.
        return when {
            !isServiceRegistered() -> Error.SERVICE_UNREGISTERED
            byteRepresentationEmpty(request) -> fieldNotSet
            descriptorTooLong(request) -> fieldTooLong
            else -> null
        }
    }

    private fun isServiceRegistered(): Boolean {
        return registrationChecker.isRegistered(service.serviceId)
    }
}
