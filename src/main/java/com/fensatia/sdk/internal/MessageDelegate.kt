package com.fensatia.sdk.internal

/**
 * Serves one channel: its session, whether a channel is its own, and the messages received on it.
 */
internal interface MessageDelegate {
    fun getSession(): Session

    fun handles(proxy: Protocol.Channel): Boolean

    fun onMessage(message: Protocol.Message)
}
