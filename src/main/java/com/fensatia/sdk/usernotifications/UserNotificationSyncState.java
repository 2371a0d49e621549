package com.fensatia.sdk.usernotifications;

/**
 * State of the user notification sync with the server.
 */
public enum UserNotificationSyncState {
    SYNCED,
    SYNCING,
    ERROR
}
