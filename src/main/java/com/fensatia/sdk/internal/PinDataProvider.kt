package com.fensatia.sdk.internal

/**
 * Gives the PIN data an offline app sends.
 */
interface PinDataProvider {
    fun createPinData(): String
}
