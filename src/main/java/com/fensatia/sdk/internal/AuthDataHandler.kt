/*
 * Parses offline auth data, caches it, and delivers it with its service to a receiver.
 */
package com.fensatia.sdk.internal

internal class AuthDataHandler(
    private val authCallback: AuthReceiver,
    private val serviceProvider: ServiceFactory,
    private val store: OfflineAuthCacheProvider
) : AuthDataListener {



    /**
     * The payload is saved before the service is created, so it stays cached even if creation or
     * delivery throws.
     */
    override fun onAuthData(payload: ByteArray, serviceId: String) =
        OfflineAuthCodec.Payload.parse(payload)
            .apply(store::save)
            .let { serviceProvider.create(serviceId) to it }
            .let { authCallback.receiveAuth(it.first, OfflineAuthImpl(it.second, it.first)) }
}
