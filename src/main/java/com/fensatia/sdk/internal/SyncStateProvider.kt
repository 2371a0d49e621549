package com.fensatia.sdk.internal

/**
 * Where the sync of one kind of smart message stands for a service.
 */
interface SyncStateProvider {
    val currentState: SyncStatus
}
