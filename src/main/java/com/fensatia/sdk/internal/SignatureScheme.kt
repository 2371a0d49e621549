package com.fensatia.sdk.internal

/** RS256 signs over a SHA-256 digest (as SignatureBuilder). */
typealias SignatureScheme = Sha256Digest
