package com.fensatia.sdk.internal

/** Holds the OTP sync state [OtpHandler] reads and sets. */
interface OtpStateHolder {
    val currentState: OtpState

    fun state(state: OtpState)
}
