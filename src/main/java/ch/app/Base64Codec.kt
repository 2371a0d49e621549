/*
 * Contract for Base64 decoding and encoding. Two methods take an extra flags argument and the
 * other two take none.
 */
package ch.app

interface Base64Codec {
    fun decodeBase64(base64: String): ByteArray
    fun encodeToString2(bytes: ByteArray, flags: Int): String
    fun encodeToBase64String(bytes: ByteArray): String
    fun decodeBase64WithFlags(base64: String, flags: Int): ByteArray
}
