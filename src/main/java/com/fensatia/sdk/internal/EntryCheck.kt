package com.fensatia.sdk.internal

/** Checks one entry against what is stored. */
interface EntryCheck {
    fun check(entry: StoredEntry): Boolean
}
