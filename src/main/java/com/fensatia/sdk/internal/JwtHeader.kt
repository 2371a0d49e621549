/*
 * Builds header JSON with the algorithm name as alg and the signing key's common name as kid, then
 * Base64-encodes its UTF-8 bytes.
 */
package com.fensatia.sdk.internal

class JwtHeader(
        private val algorithm: Algorithm, private val key: SigningKey) : HeaderEncoder {
    override fun encode(): String {
        return Base64Codec.encode(
                headerJson().toByteArray(
                        Charsets.UTF_8), 11)
    }

    private fun headerJson(): String {
        // For example, algorithm RS256 with common name abc yields {"alg":"RS256","kid":"abc"}.
        return java.lang.String.format(
                "{\"%s\":\"%s\",\"%s\":\"%s\"}", "alg",
                algorithmName(), "kid", kidName())
    }

    private fun algorithmName(): String {
        return algorithm.name
    }

    private fun kidName(): String {
        return key.commonName
    }

    companion object
}
