package com.fensatia.sdk.internal

/** Verifies a source against its calculated digest. */
internal class DigestVerifier(private val source: DigestSource, private val calculator: DigestCalculator)
