package com.fensatia.sdk.internal

/**
 * Builds the PIN data provider for an app from its version, hash algorithm and PIN hash.
 */
interface ListenerFactory {
    fun create(id: String, channel: HashAlgorithm, label: String): PinDataProvider
}
