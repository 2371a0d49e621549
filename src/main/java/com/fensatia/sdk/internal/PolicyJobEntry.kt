package com.fensatia.sdk.internal

/** A configured policy's job: its result, its task and its entry. */
internal class PolicyJobEntry(
    private val result: PolicyResult,
    private val task: PolicyTask,
    private val entry: PolicyConfig.Entry
) : PolicyJob
