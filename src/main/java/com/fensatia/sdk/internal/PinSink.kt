package com.fensatia.sdk.internal

/**
 * Takes the messages an AppPinListener sends.
 */
interface PinSink {
    fun onListener(listener: PinMessages.Listener)

    fun onEntry(entry: PinMessages.Entry)
}
