package com.fensatia.sdk.internal

/** A token string that does not read as a token. */
class TokenFormatException(message: String) : Exception(message)
