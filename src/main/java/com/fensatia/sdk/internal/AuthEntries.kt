package com.fensatia.sdk.internal

/**
 * What a call-to-action item refers to, read from its item key: the first byte names the kind of
 * entry (1: an auth), the rest is the entry's key, the referred auth's position key in UTF-8.
 */
internal class AuthEntries private constructor() {

    class Item private constructor(private val type: Type, private val entry: ByteArray) {
        enum class Type {
            AUTH,
            OTHER
        }

        fun type(): Type = type

        fun toEntry(): ByteArray = entry

        companion object {
            private const val AUTH_TAG: Byte = 1

            fun of(key: ItemKey): Item {
                val bytes = key.bytes
                if (bytes.isEmpty()) {
                    return Item(Type.OTHER, bytes)
                }
                val type = if (bytes[0] == AUTH_TAG) Type.AUTH else Type.OTHER
                return Item(type, bytes.copyOfRange(1, bytes.size))
            }
        }
    }

    class Entry private constructor(private val key: String) {
        fun key(): String = key

        companion object {
            fun from(entry: ByteArray): Entry = Entry(String(entry, Charsets.UTF_8))
        }
    }
}
