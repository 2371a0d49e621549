package com.fensatia.sdk.internal

/**
 * The store of synced inbox items the core keeps per owner (service) id: MessageStore
 * implements it, DataStore.PushMessage() hands it out.
 */
interface MessageCache {
    /** Removes every message of the owner. */
    fun removeForOwner(ownerId: String)

    fun addMessages(messages: List<SyncRecord>)

    /** The message with this id (in ItemKeys' form), or null. */
    fun findMessage(messageId: String): SyncModels.Item?

    /** The messages of this type and owner; empty when none match. */
    fun findMessages(type: SyncModels.Kind, ownerId: String): List<SyncModels.Item>

    fun removeMessages(messages: List<SyncRecord>)
}
