package com.fensatia.sdk.internal

import java.security.MessageDigest

/** [Hasher] backed by a [MessageDigest] for the requested [DigestAlgorithm]. */
class DigestHasher : Hasher {
    /**
     * Takes a fresh digest on every call; an unknown algorithm name throws.
     */
    override fun hash(algorithm: DigestAlgorithm, input: ByteArray): String {
        return Hex.encode(MessageDigest.getInstance(algorithm.algorithm()).digest(input))
    }
}
