/*
 * Builds Base64-encoded PIN data from a JSON object holding the hash, its algorithm name, a fixed
 * presence attestation type and the version given at construction.
 */
package com.fensatia.sdk.internal

class OfflineAppPinListener(
    private val version: String,
    private val hashAlgorithm: HashAlgorithm,
    private val hash: String
) : PinDataProvider {
    companion object {
        private fun attestationType(): AttestationType {
            // Every PIN built here reports the presence attestation type.
            return AttestationType.PRESENCE
        }
    }
    /**
     * The PIN data is the UTF-8 bytes of a four-field JSON object, passed through Base64Codec.
     */
    override fun createPinData(): String {
        return Base64Codec.encodeToString(pinJson().toByteArray(Charsets.UTF_8), 11)
    }

    private fun pinJson(): String {
        // Keys and values alternate in the argument list and fill the eight placeholders in pairs,
        // so a version of "2" yields "version":"2".
        return "{\"%s\":\"%s\",\"%s\":\"%s\",\"%s\":\"%s\",\"%s\":\"%s\"}"
            .format(
                "hash", currentHash(),
                "hash_algorithm", selectedHashAlgorithm().algorithm(),
                "attestation_type", attestationType().label(),
                "version", versionValue()
            )
    }

    private fun currentHash(): String {
        return hash
    }

    private fun selectedHashAlgorithm(): HashAlgorithm {
        return hashAlgorithm
    }

    private fun versionValue(): String {
        return version
    }
}
