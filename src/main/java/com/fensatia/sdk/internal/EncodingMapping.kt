/*
 * Maps an ItemKey's bytes to an Encoding and back through Base64Codec, passing the same flag
 * value, 10, in both directions.
 */
package com.fensatia.sdk.internal

import kotlin.jvm.JvmStatic
import com.fensatia.sdk.internal.Base64Codec as Codec
import com.fensatia.sdk.internal.ItemKey as Encoded

class EncodingMapping {
    companion object Mapper {
        @JvmStatic
        fun toEncoding(encoded: Encoded): EncodingModels.Encoding =
            EncodingModels.Encoding.wrap(Codec.encode(encoded.bytes, 10))

        /**
         * Reverses toEncoding by decoding the raw value.
         */
        @JvmStatic
        fun toEncoded(state: EncodingModels.Encoding): Encoded =
            Encoded(Codec.decode(state.rawValue(), 10))
    }
}
