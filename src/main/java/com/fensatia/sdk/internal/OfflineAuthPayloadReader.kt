package com.fensatia.sdk.internal

import app.strings.L

internal class OfflineAuthPayloadReader(private val payload: String?) : PayloadReader {

    /**
     * Never throws: a null payload or any decode or decrypt failure is logged, then L.a(1882) is
     * returned.
     */
    override fun readPayload(): String =
        try {
            if (payload == null) {
                throw IllegalArgumentException(TransaktLog.join("Invalid offline Auth payload"))
            }
            PayloadDecryptor.decrypt(PayloadDecoder.decode(payload, 10)).text
        } catch (e: Exception) {
            TransaktLog.log(6, "Offline auth payload malformed: ${e.message}")
            L.a(1882)
        }
}
