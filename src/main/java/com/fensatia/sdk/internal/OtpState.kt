package com.fensatia.sdk.internal

/** Whether the OTP items are being synced ([OtpHandler]). */
enum class OtpState {
    SYNCING,
    SYNCED
}
