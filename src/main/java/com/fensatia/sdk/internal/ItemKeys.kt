package com.fensatia.sdk.internal

/**
 * The text form of an item key: the key column of the item table and the message id listeners
 * and calls to action are given (URL-safe Base64 without wrapping or padding); parse reads it back.
 */
object ItemKeys {
    private const val FLAGS = 1 or 2 or 8

    @JvmStatic
    fun format(key: ItemKey): String = Base64Codec.encode(key.bytes, FLAGS)

    @JvmStatic
    fun parse(text: String): ItemKey = ItemKey(Base64Codec.decode(text, FLAGS))
}
