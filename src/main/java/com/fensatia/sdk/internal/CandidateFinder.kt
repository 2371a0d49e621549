package com.fensatia.sdk.internal

/** Finds the candidates for a push kind under a key alias. */
internal interface CandidateFinder {
    fun findCandidates(kind: MessageCategory, keyAlias: String): List<Any>
}
