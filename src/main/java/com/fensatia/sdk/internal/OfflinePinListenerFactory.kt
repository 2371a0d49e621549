package com.fensatia.sdk.internal

/**
 * Listener factory for offline apps.
 */
internal class OfflinePinListenerFactory : ListenerFactory {
    /**
     * Creates an [OfflineAppPinListener] from the given values.
     *
     * @return offline PIN listener
     */
    override fun create(
        id: String,
        channel: HashAlgorithm,
        label: String
    ): PinDataProvider {
        return OfflineAppPinListener(id, channel, label)
    }
}
