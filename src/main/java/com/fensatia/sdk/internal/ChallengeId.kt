package com.fensatia.sdk.internal

/** The second half of a push auth's challenge pair; stored by its value's text. */
internal interface ChallengeId {
    fun getValue(): Any
}
