package com.fensatia.sdk.internal

/** Keeps push auths by their challenge pair. */
internal interface PushAuthRepository {
    fun save(pushAuth: PushAuth)

    fun remove(challengeA: String, challengeB: ChallengeId)

    fun find(challengeA: String, challengeB: ChallengeId): PushAuth?
}
