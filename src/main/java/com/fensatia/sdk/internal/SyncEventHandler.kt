package com.fensatia.sdk.internal

import com.fensatia.sdk.Error

/**
 * Receives a call-to-action sync's events: an update (items added and removed), an error, the
 * start, and the complete item list.
 */
internal interface SyncEventHandler {
    fun handleResult(results: ForwardSyncStateUpdate)

    fun handleError(error: Error)

    fun handleStart()

    fun handleItems(items: List<SyncModels.Item>)
}
