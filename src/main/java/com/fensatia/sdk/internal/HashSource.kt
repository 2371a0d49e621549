package com.fensatia.sdk.internal

/** Gives a hash. */
interface HashSource {
    fun hash(): ByteArray
}
