package com.fensatia.sdk.internal

/**
 * The store of transportable messages the core keeps per owner (service) id: MessageStore
 * implements it, DataStore.PushMessage() hands it out.
 */
interface MessageCache {
    /** Removes every message of the owner. */
    fun removeForOwner(ownerId: String)

    fun addMessages(messages: List<TransportableMessage>)

    /** The message with this id (in MessageIdFormat's form), or null. */
    fun findMessage(messageId: String): KexMessages.Message?

    /** The messages of this type and owner; empty when none match. */
    fun findMessages(type: KexMessages.MessageType, ownerId: String): List<KexMessages.Message>

    fun removeMessages(messages: List<TransportableMessage>)
}
