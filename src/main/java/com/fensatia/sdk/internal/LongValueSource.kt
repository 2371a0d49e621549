package com.fensatia.sdk.internal

/**
 * A long value read from an entry (ChildIndicatorBounds).
 */
internal interface LongValueSource {
    fun value(): Long
}
