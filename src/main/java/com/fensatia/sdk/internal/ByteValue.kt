package com.fensatia.sdk.internal

/** A value held as bytes. */
class ByteValue private constructor(val bytes: ByteArray) {
    companion object {
        fun of(bytes: ByteArray): ByteValue = ByteValue(bytes)
    }
}
