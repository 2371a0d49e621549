package com.fensatia.sdk.internal

/** Knows which validations were revoked. */
interface Store {
    fun isRevoked(validation: Validation): Boolean
}
