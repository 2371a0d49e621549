package com.fensatia.sdk.internal

import com.fensatia.sdk.internal.SyncStatus as SyncState

/**
 * Holds the current sync state; all access is synchronized.
 */
class AuthState {
    /**
     * Starts SYNCED; both accessors share one lock, so a read sees the latest write.
     */
    private var state: SyncState = SyncState.SYNCED

    @Synchronized
    fun setState(state: SyncState) {
        this.state = state
    }

    @Synchronized
    fun getState():SyncState {
        return state
    }
}
