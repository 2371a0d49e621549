package com.fensatia.sdk.internal

/** Gives a token part in its encoded form. */
interface TokenEncoder {
    fun encode(): String
}
