package com.fensatia.sdk.internal

/**
 * Hears pin checks, updates and results (AppPinListener is one).
 */
interface PinListener {
    fun onCheck()

    fun onUpdate(millis: PinMessages.PinMillis)

    fun onResult(result: PinMessages.PinResult)
}
