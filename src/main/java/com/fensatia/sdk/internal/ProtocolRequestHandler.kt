package com.fensatia.sdk.internal

/** Takes the sync and state check requests of the protocol ([ActionDispatcher]). */
internal interface ProtocolRequestHandler {
    fun onSyncRequest(request: Protocol.SyncRequest)

    fun onStateCheckRequest(listener: Protocol.StateCheckRequest)
}
