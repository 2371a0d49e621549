package com.fensatia.sdk.internal

/** Tells of a token string whether it has run out or is revoked (TokenVerifier). */
interface Verifier {
    fun isExpired(str: String): Boolean

    fun isNotYetValid(str: String): Boolean

    fun isRevoked(validation: Validation): Boolean
}
