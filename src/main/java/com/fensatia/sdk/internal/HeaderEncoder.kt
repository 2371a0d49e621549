package com.fensatia.sdk.internal

/** Gives a token header in its encoded form. */
interface HeaderEncoder {
    fun encode(): String
}
