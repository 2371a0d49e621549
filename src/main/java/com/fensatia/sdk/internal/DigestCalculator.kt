package com.fensatia.sdk.internal

import java.security.MessageDigest

/** Calculates a digest over a source. */
internal class DigestCalculator(private val source: DigestSource, private val digest: MessageDigest)
