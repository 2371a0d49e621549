package com.fensatia.sdk.internal

import app.strings.L

class OfflineAuthPayload(private val payload: String?) {

    /**
     * Never throws: a null payload or any decode or parse failure is logged, then L.a(1882) is
     * returned.
     */
    fun getServiceId(): String =
        try {
            if (payload == null) {
                throw IllegalArgumentException(TransaktLog.join("Invalid offline Auth payload"))
            }
            OfflineAuthMessage.Payload.parse(Base64Codec.decode(payload, 10)).certificateId
        } catch (e: Exception) {
            TransaktLog.log(6, "Offline auth payload malformed: ${e.message}")
            L.a(1882)
        }
}
