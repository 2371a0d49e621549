package com.fensatia.sdk.internal

/**
 * Holds the last offline auth payload received: AuthDataHandler saves each one it parses, and
 * OfflineAuthOtpProvider computes the offline answer from it.
 */
internal class OfflineAuthCacheProvider {
    @Volatile
    private var cache: OfflineAuthCodec.Payload? = null

    /** A later payload replaces the earlier one. */
    fun save(payload: OfflineAuthCodec.Payload) {
        cache = payload
    }

    /** Null until a payload has been saved. */
    fun getCache(): OfflineAuthCodec.Payload? = cache
}
