package com.fensatia.sdk.internal

import com.fensatia.sdk.internal.SyncProtos.MessageType
import com.fensatia.sdk.internal.SyncProtos.SyncState

/**
 * Where [DescriptorEnumWriter] writes the sync state of each message type: one entry per type.
 */
internal interface FileDescriptor {
    fun entry(type: MessageType): Entry

    interface Entry {
        fun set(state: SyncState)
    }
}
