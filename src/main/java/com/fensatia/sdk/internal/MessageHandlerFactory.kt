package com.fensatia.sdk.internal

/**
 * Creates the processor for an inbox entry of a given kind.
 */
interface MessageHandlerFactory {
    fun create(messageType: InboxMessage.Kind, messageLabels: InboxMessage.Entry): MessageProcessor
}
