package com.fensatia.sdk.internal

/**
 * Receives the forward sync messages ForwardSyncHandler routes by their envelope's type.
 */
interface ForwardSyncListener {
    fun onSyncResponse(response: ForwardSyncMessages.SyncResponse)

    fun onStateCheckResponse(response: ForwardSyncMessages.StateCheckResponse)

    fun onSyncWaiting()
}
