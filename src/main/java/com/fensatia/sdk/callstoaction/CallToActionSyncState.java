package com.fensatia.sdk.callstoaction;

/**
 * State of the calls-to-action sync with the server.
 */
public enum CallToActionSyncState {
    SYNCED,
    SYNCING,
    ERROR
}
