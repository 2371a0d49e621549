package com.fensatia.sdk.internal

/**
 * A message's key as text: the form ItemKeys gives, the id the message store keys statuses by.
 */
internal object KeyEncoder {
    fun encode(key: ByteSequence): String = ItemKeys.format(ItemKey(key.toByteArray()))
}
