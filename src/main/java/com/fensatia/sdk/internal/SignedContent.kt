package com.fensatia.sdk.internal

/** A header and payload with the algorithm and the signature made over them. */
class SignedContent(
    val algorithm: SignatureAlgorithm,
    val header: TokenHeader,
    val payload: TokenPayload,
    val signature: ByteArray
) : SignedToken
