package com.fensatia.sdk.internal

/** Reads a token string into its parts. */
interface TokenParser {
    @Throws(TokenFormatException::class)
    fun parse(str: String): Token
}
