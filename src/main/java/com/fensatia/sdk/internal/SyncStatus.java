package com.fensatia.sdk.internal;

/**
 * Where the sync of one kind of smart message stands for a service.
 */
public enum SyncStatus {
    SYNCING,
    SYNCED,
    ERROR
}
