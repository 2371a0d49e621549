/*
 * Forwards every connection event unchanged to the wrapped listener.
 */
package com.fensatia.sdk.internal

internal class ForwardingConnectionEventHandler(private val listener: ConnectionEventListener) : ConnectionEventConsumer {
	override fun handle(event: ConnectionEvent) {
		listener.onEvent(event)
	}


}
