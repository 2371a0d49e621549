package com.fensatia.sdk.internal

/** Counts failures. */
internal interface FailureTracker {
    fun failureCount(): Int
}
