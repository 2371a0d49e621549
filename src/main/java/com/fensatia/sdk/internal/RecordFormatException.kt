package com.fensatia.sdk.internal

/** A stored item whose bytes do not read back as an item. */
class RecordFormatException(message: String, cause: Throwable? = null) : Exception(message, cause)
