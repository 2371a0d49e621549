package com.fensatia.sdk.internal

/** A hash's type is the digest it is made with. */
typealias HashType = HashAlgorithm
