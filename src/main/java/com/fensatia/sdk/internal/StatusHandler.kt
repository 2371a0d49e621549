package com.fensatia.sdk.internal

/**
 * Takes the smart message statuses of the inbox kinds it handles.
 */
interface StatusHandler {
    fun handles(type: SyncModels.Kind): Boolean

    fun onStatus(status: SmartMessages.Status)
}
