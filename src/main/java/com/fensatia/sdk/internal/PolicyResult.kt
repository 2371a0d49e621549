package com.fensatia.sdk.internal

/** The result of one policy's job, shared by the job entry and its processor. */
internal class PolicyResult
