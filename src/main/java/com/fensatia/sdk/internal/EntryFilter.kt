package com.fensatia.sdk.internal

/** Tells whether an entry, or its key, is already known. */
interface EntryFilter {
    fun matches(entry: StoredEntry): Boolean

    fun matchesKey(key: String): Boolean

    fun matchesRecentKey(key: String): Boolean
}
