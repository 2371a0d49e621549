package com.fensatia.sdk.internal

import kotlin.jvm.JvmStatic

class EncodingMapping {
    companion object Mapper {
        /**
         * Both directions pass the same 10 to Codec; change them together.
         */
        @JvmStatic
        fun toEncoding(encoded: Encoded): EncodingModels.Encoding =
            EncodingModels.Encoding.wrap(Codec.encode(encoded.value, 10))

        @JvmStatic
        fun toEncoded(state: EncodingModels.Encoding): Encoded =
            Encoded(Codec.decode(state.rawValue(), 10))
    }
}
