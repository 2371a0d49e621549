package com.fensatia.sdk.internal

/**
 * A time stamp read from a message (NotificationTimestamp).
 */
internal interface TimestampSource {
    fun timestamp(): Long
}
