package com.fensatia.sdk.internal

/** Takes certificate pins: submits them, or saves them with their metadata. */
internal interface CertPinHandler {
    fun submitPins(content: String)

    fun savePins(content: String, metadata: String?): Boolean
}
