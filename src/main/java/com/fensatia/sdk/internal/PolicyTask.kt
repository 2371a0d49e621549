package com.fensatia.sdk.internal

/** Runs a policy's pipeline. */
internal class PolicyTask(private val pipeline: PolicyPipeline)
