package com.fensatia.sdk.internal

/**
 * Says whether its state is valid; updated with the millis an AppPinListener hears.
 */
interface OtpChecker {
    fun isValid(): Boolean

    fun update(millis: PinMessages.PinMillis)
}
