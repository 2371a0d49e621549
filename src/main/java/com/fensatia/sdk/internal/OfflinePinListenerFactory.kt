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
        channel: PinChannel,
        label: String
    ): PinCallback {
        return OfflineAppPinListener(id, channel, label)
    }
}
