package com.fensatia.sdk.internal

import com.fensatia.sdk.internal.SyncProtos.StoredNotification

/**
 * Compares [StoredNotification] instances based on timestamp in
 * descending order.
 */
class NotifyComparator : Comparator<StoredNotification> {
    /**
     * Compares the timestamps of both instances. The most recent comes first.
     */
    override fun compare(first: StoredNotification, second: StoredNotification) =
        compareValues(second.timestamp, first.timestamp)
}
