package com.fensatia.sdk.internal

/**
 * An inbox entry as text: its wire bytes in the URL-safe, unpadded, unwrapped Base64 the SDK's
 * other serialised parts use (flags 11).
 */
internal object EntrySerializer {
    fun serialize(entry: InboxMessage.Entry): String = Base64Codec.encode(entry.toByteArray(), 11)
}
