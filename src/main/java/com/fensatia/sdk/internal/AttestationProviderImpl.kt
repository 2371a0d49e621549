/*
 * Builds an AttestationServiceImpl by wiring the injected service, client store, callback
 * registry, time source and cache into new helper objects.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.attestation.AttestationService

/** Assembles the attestation service from its internal collaborators. */
class AttestationProviderImpl(
    private val service: Service,
    private val timeSource: TimeSource,
    private val clientStore: ClientStore,
    private val callbackRegistry: CallbackRegistry,
    private val cache: CacheStore
) : AttestationProvider {

    /**
     * Each call creates new helpers, so services returned by separate calls share only the
     * injected constructor values.
     */
    override fun attestationService(): AttestationService {
        val hasher = DigestHasher()
        val permissionCallback = LocationPermissionCallback()
        val providerHints = ProviderHints()
        val acquireToken = AcquireToken()
        val providerName = ProviderName(callbackRegistry, permissionCallback, providerHints, acquireToken)
        // The time source reaches the service only through this throttle, which is passed only to
        // the listener.
        val throttle = Throttle(timeSource)
        val listener = ProviderListener(service, throttle)
        val filter = ProviderFilter(service, clientStore)
        return AttestationServiceImpl(
            service,
            filter,
            listener,
            cache,
            hasher,
            providerName
        )
    }
}
