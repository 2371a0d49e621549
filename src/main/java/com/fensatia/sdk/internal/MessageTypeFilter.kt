package com.fensatia.sdk.internal

import com.fensatia.sdk.internal.SyncProtos.MessageType

/**
 * Chooses the message types [DescriptorEnumWriter] writes a sync state for.
 */
internal interface MessageTypeFilter {
    fun accepts(type: MessageType): Boolean
}
