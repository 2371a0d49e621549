package com.fensatia.sdk.internal

/**
 * Gives an AppPinListener the secret its listener message is built from and the items its entry
 * message is built from.
 */
interface PinSource {
    fun getSecret(): String

    fun getItems(): List<String>
}
