package com.fensatia.sdk.internal

/** Signs a token's header and payload with a key (MessageSigner). */
interface TokenSigner {
    fun sign(algorithm: SignatureAlgorithm, key: SigningKey, header: TokenHeader, payload: TokenPayload): SignedToken
}
