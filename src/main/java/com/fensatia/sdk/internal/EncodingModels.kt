package com.fensatia.sdk.internal

/**
 * Encoded forms EncodingMapping gives and reads.
 */
class EncodingModels private constructor() {

    /** A key's text form, as EncodingMapping encodes it. */
    class Encoding private constructor(private val value: String) {
        fun rawValue(): String = value

        companion object {
            @JvmStatic
            fun wrap(value: String): Encoding = Encoding(value)
        }
    }
}
