package com.fensatia.sdk.internal

/**
 * The id of a synced inbox item (a kex message id): its bytes, compared by content, so it can key
 * the message store's map and the store's table row.
 */
class ItemKey(val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean = other is ItemKey && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()
}
