/*
 * Sends certificate pin content to a config submitter, or keeps it locally as a cert-pin config
 * entry.
 */
package com.fensatia.sdk.internal

internal class CertPinSubmitter(
    private val store: ConfigStore,
    private val client: ConfigSubmitter
) : CertPinHandler {
    override fun submitPins(content: String) =
        client.submit(content, ConfigType.CERT_PINS)

    /**
     * Empty content returns false without touching the store, and missing metadata is stored as an
     * empty string.
     */
    override fun savePins(content: String, metadata: String?): Boolean =
        when {
            content.isEmpty() -> false
            else        -> ConfigEntry(
                content,
                ConfigType.CERT_PINS,
                metadata ?: ""
            ).let(store::put)
        }
}
