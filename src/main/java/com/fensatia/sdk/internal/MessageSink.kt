package com.fensatia.sdk.internal

/**
 * Takes the messages a session delegate receives.
 */
internal interface MessageSink {
    fun push(message: Protocol.Message)
}
