/*
 * Checks tokens by version, using the Clock and the Store. If parsing fails, or the token lacks a
 * signature or payload, it counts as both expired and not yet valid. Revocation checks go to the
 * store.
 */
package com.fensatia.sdk.internal

import java.nio.ByteBuffer

class TokenVerifier(
        private val store: Store, private val clock: Clock,
        private val parser: TokenParser) : Verifier {
    override fun isExpired(str: String): Boolean {
        return try {
            val parse = parser.parse(str)
            if (hasNoSignature(parse)) return true
            // For versions other than 1, the payload's first eight bytes are read as a big-endian
            // long, and a value of 10 or more means expired.
            hasOtherVersion(parse) && ByteBuffer.wrap(parse.payload).long >= 10
        } catch (e: TokenFormatException) {
            true
        }
    }

    override fun isNotYetValid(str: String): Boolean {
        try {
            val parse = parser.parse(str)
            if (hasNoSignature(parse)) return true
            // This check applies only to version 1: the token counts once now is after the clock's
            // expiry, and other versions give false.
            return isVersionOne(parse) && clock.now()
                    .after(clock.expiryFrom(parse))
        } catch (e: TokenFormatException) {
            return true
        }
    }

    override fun isRevoked(validation: Validation): Boolean {
        return store.isRevoked(validation)
    }

    companion object {
        private fun hasNoSignature(token: Token): Boolean {
            return token.signature == null || token.payload == null
        }

        private fun isVersionOne(token: Token): Boolean {
            return token.version == 1
        }

        private fun hasOtherVersion(token: Token): Boolean {
            return token.version != 1
        }
    }
}
