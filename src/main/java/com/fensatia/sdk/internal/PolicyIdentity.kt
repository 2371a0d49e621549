package com.fensatia.sdk.internal

/** A configured policy's identity in the storage. */
internal class PolicyIdentity(
    private val storage: PolicyStorage,
    private val entry: PolicyConfig.Entry,
    private val source: PolicySource
)
