package com.fensatia.sdk.internal

/** A push auth as read back from the store. */
internal class PushAuthRecord(
    private val challengeA: String,
    private val challengeB: ChallengeId,
    private val json: String
) : PushAuth {
    override fun getJson(): String = json

    override fun getChallengeA(): String = challengeA

    override fun getChallengeB(): ChallengeId = challengeB
}
