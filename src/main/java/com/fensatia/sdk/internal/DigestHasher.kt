package com.fensatia.sdk.internal

import java.security.MessageDigest

/** [Hasher] backed by a [MessageDigest] for the requested [HashAlgorithm]. */
class DigestHasher : Hasher {
    /**
     * Takes a fresh digest on every call; an unknown algorithm name throws.
     */
    override fun hash(algorithm: HashAlgorithm, input: ByteArray): String {
        return HexUtils.toHex(MessageDigest.getInstance(algorithm.algorithm()).digest(input))
    }
}
