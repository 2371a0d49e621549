package com.fensatia.sdk.internal

/** Processes a policy read from its source into its result. */
internal class PolicyProcessor(
    private val result: PolicyResult,
    private val reader: PolicyReader,
    private val source: PolicySource
)
