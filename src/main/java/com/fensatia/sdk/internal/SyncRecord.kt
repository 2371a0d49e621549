package com.fensatia.sdk.internal

/**
 * A stored inbox item: the item, its sync state and its tag, the id of the service that owns it.
 */
class SyncRecord(val item: SyncModels.Item, val state: SyncModels.State, val tag: String) {
    fun ownerId(): String = tag

    fun type(): SyncModels.Kind = item.type()

    companion object {
        /** The keyed form giving a record's item (args: {record}). */
        @JvmStatic
        fun toKexMessage(args: Array<Any>, first: Int, second: Int, hash: Int): Any = (args[0] as SyncRecord).item
    }
}
