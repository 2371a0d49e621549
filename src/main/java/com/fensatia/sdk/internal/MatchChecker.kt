package com.fensatia.sdk.internal

/** Tells whether a push kind matches. */
internal interface MatchChecker {
    fun matches(kind: MessageCategory): Boolean
}
