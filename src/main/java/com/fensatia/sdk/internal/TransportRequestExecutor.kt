/*
 * Runs each request on a new task from the transport, pairing a TransportRequest that has default
 * RequestOptions with the callback wrapped in a CallbackAdapter.
 */
package com.fensatia.sdk.internal

internal class TransportRequestExecutor(private val transport: TaskTransport) : RequestExecutor {
    override fun execute(callback: RequestCallback) {
        val request = TransportRequest(transport, RequestOptions())
        val adapter = CallbackAdapter(callback)
        transport.newTask().withRequest(request).withCallback(adapter).run()
    }
}
