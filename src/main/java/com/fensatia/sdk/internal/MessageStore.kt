package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus
import java.util.concurrent.ConcurrentHashMap
import app.strings.StringTable

/**
 * In-memory cache of the persisted inbox items, keyed by their message ids; the status store
 * holds each one's read/unread status.
 */
class MessageStore(private val source: SyncRecordStore, private val target: SmartMessageStatusStore) : MessageCache {
    /**
     * Built on first access from everything the persistence source holds. Entries are keyed by kex
     * message id, so if two stored messages share an id, only the later one is kept.
     */
    private val entries: MutableMap<ItemKey, SyncRecord> by lazy {
        val messageMap = ConcurrentHashMap<ItemKey, SyncRecord>()
        source.loadAll().map {
            val messageId = (SyncRecord.toKexMessage(arrayOf<Any>(it), -1246336776, 1246336776, Class.forName(StringTable.lookup(126)).getMethod("identityHashCode", Any::class.java).invoke(null, it) as Int) as SyncModels.Item).messageId()
            messageId to it
        }.toMap(messageMap)

        messageMap
    }

    override fun removeForOwner(ownerId: String) {
        // filter copies the matches into a separate map, so removing entries inside the loop never
        // changes the collection being iterated.
        val messages = entries.filter { it.value.ownerId() == ownerId }
        for ((_, transportableMessage) in messages) {
            val kexMessageId = (SyncRecord.toKexMessage(arrayOf<Any>(transportableMessage), -1246336776, 1246336776, java.lang.System.identityHashCode(transportableMessage)) as SyncModels.Item).messageId()
            val messageInfo = MessageCategory.fromType(transportableMessage.type())
            // The persisted copy is deleted before the cache entry and before the listener is
            // told. If delete throws, both stay unchanged.
            source.delete(kexMessageId)
            entries -= kexMessageId
            val signature = ItemKeys.format(kexMessageId)
            target.remove(messageInfo, signature, ownerId)
        }
    }

    override fun addMessages(messages: List<SyncRecord>) {
        for (message in messages) {
            val kexMessageId = (SyncRecord.toKexMessage(arrayOf<Any>(message), -1246336776, 1246336776, java.lang.System.identityHashCode(message)) as SyncModels.Item).messageId()
            val ownerId = message.ownerId()
            val messageInfo = MessageCategory.fromType(message.type())
            // Saving happens before caching. Re-adding an existing id replaces its entry and
            // reports UNREAD again.
            source.save(message)
            entries[kexMessageId] = message
            val signature = ItemKeys.format(kexMessageId)
            target.insert(SmartMessageStatus.UNREAD, messageInfo, signature, ownerId)
        }
    }

    override fun findMessage(messageId: String): SyncModels.Item? {
        // The id must be in the same form ItemKeys.format gives listeners, or the lookup
        // misses and returns null.
        val mappingId = ItemKeys.parse(messageId)
        return entries[mappingId]?.run {
            SyncRecord.toKexMessage(arrayOf<Any>(this), -1246336776, 1246336776, java.lang.System.identityHashCode(this)) as SyncModels.Item
        }
    }

    override fun findMessages(type: SyncModels.Kind, ownerId: String): List<SyncModels.Item> {
        val contentIds = ArrayList<SyncModels.Item>()
        // An empty list is returned when nothing matches. The order follows map iteration, not
        // insertion.
        entries.forEach {
            if (it.value.type() == type && it.value.ownerId() == ownerId) {
                contentIds.add(SyncRecord.toKexMessage(arrayOf<Any>(it.value), -1246336776, 1246336776, java.lang.System.identityHashCode(it.value)) as SyncModels.Item)
            }
        }

        return contentIds
    }

    override fun removeMessages(messages: List<SyncRecord>) {
        // The list from map is discarded; only the side effects matter.
        messages.map {
            val kexMessageId = (SyncRecord.toKexMessage(arrayOf<Any>(it), -1246336776, 1246336776, java.lang.System.identityHashCode(it)) as SyncModels.Item).messageId()
            val ownerId = it.ownerId()
            val transportable = MessageCategory.fromType(it.type())
            source.delete(kexMessageId)
            entries -= kexMessageId

            val signature = ItemKeys.format(kexMessageId)
            target.remove(transportable, signature, ownerId)
        }
    }
}
