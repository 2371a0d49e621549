package com.fensatia.sdk.internal

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException

/**
 * The inbox items forward sync adds and removes (calls to action and user notifications), and the
 * sync state a stored item is in.
 */
class SyncModels private constructor() {

    enum class Kind {
        CALL_TO_ACTION,
        USER_NOTIFICATION
    }

    /** The state value is what the item table stores. */
    enum class State(val value: Int) {
        PENDING(0),
        SYNCED(1);

        companion object {
            @JvmStatic
            fun fromValue(value: Int): State =
                values().firstOrNull { it.value == value } ?: throw RecordFormatException("state $value")
        }
    }

    /** An item: its key (the message id), its kind and its payload. */
    class Item(val key: ItemKey, private val kind: Kind, val payload: ByteArray) {
        fun messageId(): ItemKey = key

        fun type(): Kind = kind

        /** The stored form fromBytes reads: key, kind ordinal, payload, each length-prefixed. */
        fun toBytes(): ByteArray {
            val bytes = ByteArrayOutputStream()
            DataOutputStream(bytes).use {
                it.writeInt(key.bytes.size)
                it.write(key.bytes)
                it.writeInt(kind.ordinal)
                it.writeInt(payload.size)
                it.write(payload)
            }
            return bytes.toByteArray()
        }

        companion object {
            @JvmStatic
            fun fromBytes(bytes: ByteArray): Item = try {
                DataInputStream(ByteArrayInputStream(bytes)).use {
                    val key = ByteArray(it.readInt())
                    it.readFully(key)
                    val kind = Kind.values()[it.readInt()]
                    val payload = ByteArray(it.readInt())
                    it.readFully(payload)
                    Item(ItemKey(key), kind, payload)
                }
            } catch (e: IOException) {
                throw RecordFormatException("item", e)
            } catch (e: RuntimeException) {
                throw RecordFormatException("item", e)
            }
        }
    }
}
