package com.fensatia.sdk.internal

/** Makes the outgoing form of a protocol message. */
internal object OutgoingMessageFactory {
    @JvmStatic
    fun fromMessage(message: Protocol.Message): OutgoingMessage = OutgoingMessage(message)
}
