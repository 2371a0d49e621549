package com.fensatia.sdk.internal

/** Turns a push kind and one of its candidates into an attempt. */
internal interface SecretDeriver {
    fun deriveSecret(kind: MessageCategory, candidate: Any): Attempt
}
