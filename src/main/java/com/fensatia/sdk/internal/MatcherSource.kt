package com.fensatia.sdk.internal

/** Gives the match result for a string. */
interface MatcherSource {
    fun resultFor(s: String): MatchOutcome
}
