package com.fensatia.sdk.internal

/** Whether a string matched. */
interface MatchOutcome {
    fun isMatched(): Boolean
}
