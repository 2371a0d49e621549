package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus
import java.util.concurrent.ConcurrentHashMap
import app.strings.StringTable

/**
 * In-memory cache of persisted transportable messages, keyed by their kex message ids.
 */
class MessageStore(private val source: MessagePersistence, private val target: MessageListener) : MessageCache {
    /**
     * Built on first access from everything the persistence source holds. Entries are keyed by kex
     * message id, so if two stored messages share an id, only the later one is kept.
     */
    private val entries: MutableMap<MessageId, TransportableMessage> by lazy {
        val messageMap = ConcurrentHashMap<MessageId, TransportableMessage>()
        source.loadAll().map {
            val messageId = (TransportableMessage.toKexMessage(arrayOf<Any>(it), -1246336776, 1246336776, Class.forName(StringTable.lookup(126)).getMethod("identityHashCode", Any::class.java).invoke(null, it) as Int) as KexMessages.Message).messageId()
            messageId to it
        }.toMap(messageMap)

        messageMap
    }

    override fun removeForOwner(ownerId: String) {
        // filter copies the matches into a separate map, so removing entries inside the loop never
        // changes the collection being iterated.
        val messages = entries.filter { it.value.ownerId() == ownerId }
        for ((_, transportableMessage) in messages) {
            val kexMessageId = (TransportableMessage.toKexMessage(arrayOf<Any>(transportableMessage), -1246336776, 1246336776, java.lang.System.identityHashCode(transportableMessage)) as KexMessages.Message).messageId()
            val messageInfo = MessageCategory.fromType(transportableMessage.type())
            // The persisted copy is deleted before the cache entry and before the listener is
            // told. If delete throws, both stay unchanged.
            source.delete(kexMessageId)
            entries -= kexMessageId
            val signature = MessageIdFormat.format(kexMessageId)
            target.onRemoved(messageInfo, signature, ownerId)
        }
    }

    override fun addMessages(messages: List<TransportableMessage>) {
        for (message in messages) {
            val kexMessageId = (TransportableMessage.toKexMessage(arrayOf<Any>(message), -1246336776, 1246336776, java.lang.System.identityHashCode(message)) as KexMessages.Message).messageId()
            val ownerId = message.ownerId()
            val messageInfo = MessageCategory.fromType(message.type())
            // Saving happens before caching. Re-adding an existing id replaces its entry and
            // reports UNREAD again.
            source.save(message)
            entries[kexMessageId] = message
            val signature = MessageIdFormat.format(kexMessageId)
            target.onStatusChanged(SmartMessageStatus.UNREAD, messageInfo, signature, ownerId)
        }
    }

    override fun findMessage(messageId: String): KexMessages.Message? {
        // The id must be in the same form MessageIdFormat.format gives listeners, or the lookup
        // misses and returns null.
        val mappingId = MessageIdFormat.parse(messageId)
        return entries[mappingId]?.run {
            TransportableMessage.toKexMessage(arrayOf<Any>(this), -1246336776, 1246336776, java.lang.System.identityHashCode(this)) as KexMessages.Message
        }
    }

    override fun findMessages(type: KexMessages.MessageType, ownerId: String): List<KexMessages.Message> {
        val contentIds = ArrayList<KexMessages.Message>()
        // An empty list is returned when nothing matches. The order follows map iteration, not
        // insertion.
        entries.forEach {
            if (it.value.type() == type && it.value.ownerId() == ownerId) {
                contentIds.add(TransportableMessage.toKexMessage(arrayOf<Any>(it.value), -1246336776, 1246336776, java.lang.System.identityHashCode(it.value)) as KexMessages.Message)
            }
        }

        return contentIds
    }

    override fun removeMessages(messages: List<TransportableMessage>) {
        // The list from map is discarded; only the side effects matter.
        messages.map {
            val kexMessageId = (TransportableMessage.toKexMessage(arrayOf<Any>(it), -1246336776, 1246336776, java.lang.System.identityHashCode(it)) as KexMessages.Message).messageId()
            val ownerId = it.ownerId()
            val transportable = MessageCategory.fromType(it.type())
            source.delete(kexMessageId)
            entries -= kexMessageId

            val signature = MessageIdFormat.format(kexMessageId)
            target.onRemoved(transportable, signature, ownerId)
        }
    }
}
