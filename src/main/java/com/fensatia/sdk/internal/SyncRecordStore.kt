package com.fensatia.sdk.internal

/** The persisted inbox items (SqliteBackgroundStore); the message store loads, saves and deletes through it. */
interface SyncRecordStore {
    fun loadAll(): List<SyncRecord>

    fun save(record: SyncRecord)

    fun delete(key: ItemKey)
}
