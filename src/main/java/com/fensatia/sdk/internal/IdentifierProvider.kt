package com.fensatia.sdk.internal

/** Gives the stored identifiers and the current one, each as bytes. */
internal interface IdentifierProvider {
    fun identifiers(): List<ByteValue>

    fun current(): ByteValue
}
