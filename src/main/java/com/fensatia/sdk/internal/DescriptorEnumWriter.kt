/*
 * Writes a SYNC_WAITING SyncState into the descriptor entry of each MessageType that is neither
 * UNDEFINED nor UNRECOGNIZED and that the filter accepts.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.internal.SyncProtos.MessageType
import com.fensatia.sdk.internal.SyncProtos.SyncState

/**
 * Writes a sync-waiting state for every message type accepted by the filter.
 */
internal class DescriptorEnumWriter(
    private val descriptor: FileDescriptor,
    private val filter: MessageTypeFilter
) : Runnable {
    override fun run() {
        // The skipped values are removed before the filter runs, so the filter is never asked
        // about UNDEFINED or UNRECOGNIZED.
        MessageType.values().filterNot { it in skippedValues() }
            .filter(filter::accepts)
            .forEach(::writeValue)
    }

    private fun writeValue(type: MessageType) =
        descriptor.entry(type).set(statusFor(type))

    private fun statusFor(type: MessageType) =
        SyncState.newBuilder().setType(type).setStatus(SyncState.Status.SYNC_WAITING).build()

    private fun skippedValues() = listOf(MessageType.UNDEFINED, MessageType.UNRECOGNIZED)
}
