package com.fensatia.sdk.internal

import app.strings.StringTable

/**
 * Signs the header and payload content with the given algorithm.
 */
class MessageSigner : TokenSigner {

    override fun sign(algorithm: SignatureAlgorithm, key: SigningKey, header: TokenHeader, payload: TokenPayload): SignedToken {
        val content = signingInput(header, payload)
        val contentSignature = signContent(key, algorithm, content)
        return SignedContent(algorithm, header, payload, contentSignature)
    }

    companion object {
        /**
         * The signature covers exactly this dot-joined string, so the header or payload must not
         * change after signing.
         */
        private fun signingInput(header: TokenHeader, payload: TokenPayload): String {
            // Encoded header and payload joined by a dot
            return "${header.encoded()}.${payload.encoded()}"
        }

        /**
         * when is exhaustive over the algorithms, so each new algorithm needs its own branch. Any
         * failure is rethrown as SigningException.
         */
        private fun signContent(key: SigningKey, algorithm: SignatureAlgorithm, content: String): ByteArray {
            return when (algorithm) {
                SignatureAlgorithm.RS256 -> {
                    val scheme = SignatureScheme()
                    try {
                        return key.sign(scheme, content.toByteArray())
                    } catch (e: Exception) {
                        throw SigningException(e.message ?: StringTable.lookup(1478))
                    }
                }
            }
        }
    }
}
