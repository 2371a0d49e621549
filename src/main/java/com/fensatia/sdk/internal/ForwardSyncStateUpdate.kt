/*
 * Pairs a list of added items with a list of removed items as one immutable value.
 */
package com.fensatia.sdk.internal

data class ForwardSyncStateUpdate(
    val added: List<SyncModels.Item>,
    val removed: List<SyncModels.Item>
)
