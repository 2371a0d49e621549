package com.fensatia.sdk.internal

/** An attempt and the failure count it allows. */
internal interface Attempt {
    fun maxFailures(): Int
}
