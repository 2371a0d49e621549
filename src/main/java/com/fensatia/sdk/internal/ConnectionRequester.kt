/*
 * Asks the connector to connect, and only when it reports success hands the identifier and payload
 * to the event consumer as a connection event.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.callback.ConnectCallback
import com.fensatia.sdk.Error

internal class ConnectionRequester(private val handler: ConnectionEventConsumer, private val connector: Connector) {

	private fun dispatch(event: ConnectionEvent) {
		handler.handle(event)
	}

	fun request(identifier: String, payload: String?) {
		connector.connect(object : ConnectCallback {
			override fun onError(error: Error?) {
				// On failure an error is reported and no event is dispatched.
				ErrorReporter.report(6, ErrorReason.CONNECT_FAILED)
			}

			override fun onSuccess() {
				dispatch(ConnectionEvent(identifier, payload))
			}
		})
	}


}
