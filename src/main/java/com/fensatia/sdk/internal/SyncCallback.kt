package com.fensatia.sdk.internal

import com.fensatia.sdk.Error

/**
 * Receives a user-notification sync's events: an update (items added and removed), a failure, the
 * start, and the complete item list.
 */
internal interface SyncCallback {
    fun onSyncUpdated(update: ForwardSyncStateUpdate)

    fun onSyncFailed(error: Error)

    fun onSyncStarted()

    fun onSyncCompleted(entries: List<SyncModels.Item>)
}
