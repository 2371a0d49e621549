package com.fensatia.sdk.internal

/** A push auth: its JSON under a challenge pair. */
internal interface PushAuth {
    fun getJson(): String

    fun getChallengeA(): String

    fun getChallengeB(): ChallengeId
}
