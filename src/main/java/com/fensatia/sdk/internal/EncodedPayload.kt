/*
 * Holds raw bytes and encodes them as Base64, passing the same 11 that JwtHeader uses.
 */
package com.fensatia.sdk.internal

class EncodedPayload(
        private val algorithm: Algorithm, private val header: HeaderEncoder,
        private val codec: Base64Codec, private val bytes: ByteArray) : TokenEncoder {
    override fun encode(): String {
        return Base64Codec.encode(bytes, 11)
    }
}
