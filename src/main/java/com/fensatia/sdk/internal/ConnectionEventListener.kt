package com.fensatia.sdk.internal

/** Receives the connection events a [ForwardingConnectionEventHandler] passes on. */
internal interface ConnectionEventListener {
    fun onEvent(event: ConnectionEvent)
}
