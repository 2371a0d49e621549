/*
 * Computes one digest over the UUIDs a UuidProvider reports. The UUIDs are turned into strings,
 * sorted, converted back, and the bytes of each are appended in that order before a single
 * MessageDigest call. Sorting makes the result independent of the order in which the provider
 * returns them.
 */
package com.fensatia.sdk.internal

import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.UUID

class DigestProvider(
    private val uuidSource: UuidProvider,
    private val digest: MessageDigest) : HashSource {

    override fun hash(): ByteArray {
        stepB = (stepA + 39) % 128
        val uuids = UuidUtil.stringsToUuids(sortedNames(uuidSource.uuids()))
        val bytes = concatBytes(uuids)
        val hash = digest.digest(bytes)
        stepA = (stepB + 59) % 128
        if (stepA % 2 != 0) {
            throw null as Throwable
        }
        return hash
    }

    private companion object {
        // Call counters; some of their parities lead to a thrown exception.
        private var stepA: Int = 0
        private var stepB: Int = 1

        private fun concatBytes(uuids: List<UUID>): ByteArray {
            val stream = ByteArrayOutputStream()
            stepB = (stepA + 79) % 128
            uuids.forEach { uuid ->
                stepA = (stepB + 115) % 128
                stream.write(UuidUtil.uuidToBytes(uuid))
            }

            return stream.toByteArray()
        }

        private fun sortedNames(uuids: List<UUID>): List<String> {
            stepA = (stepB + 69) % 128

            val list: MutableList<String> = UuidUtil.uuidsToStrings(uuids)
            // Plain string order decides the byte order. Duplicates are kept, so each copy adds
            // its bytes again, and an empty list hashes zero bytes.
            list.sort()

            if (stepA % 2 != 0) {
                throw null as Throwable
            }
            return list
        }
    }
}
