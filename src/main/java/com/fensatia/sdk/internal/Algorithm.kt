package com.fensatia.sdk.internal

/** A token's algorithm is its SignatureAlgorithm, named in the header by its JWS name. */
typealias Algorithm = SignatureAlgorithm
