package com.fensatia.sdk.internal

/** A policy's steps: digest check, identity, processing. */
internal class PolicyPipeline(
    private val verifier: DigestVerifier,
    private val identity: PolicyIdentity,
    private val processor: PolicyProcessor
)
