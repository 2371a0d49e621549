package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.attestation.AttestationService

/**
 * Builds a service's presence attestation service: the request is checked, its bytes hashed
 * (SHA-256), the hash signed as an RS256 token with the user certificate's key, and the token sent
 * to the service as a file presence attestation once the SDK is connected. Callbacks go through
 * the executor. The device info is not read: the certificate names the device.
 */
class AttestationServiceFactory(
    private val service: Service,
    private val server: ConnectionManager,
    deviceInfo: Base64Provider,
    private val certificates: UserCertificateStore,
    private val executor: CallbackExecutor
) {
    /** A new service on every call. */
    fun create(): AttestationService = PresenceAttestationService(
        service,
        PresenceAttestation(service, server.getAndBitwiseAnd()),
        NotifyListener(service, RegistrationChecker(server)),
        executor,
        DigestHasher(),
        RequestSigner(certificates, HeaderBuilder(), PayloadBuilder(), SignatureBuilder())
    )
}
