package com.fensatia.sdk.internal

/** An entry holding the key, type and value it is given. */
internal class BasicStoredEntry(
    private val key: String,
    private val type: EntryType,
    private val value: String
) : RegistryEntry {
    override fun getKey(): String = key

    override fun getType(): EntryType = type

    override fun getValue(): String = value
}
