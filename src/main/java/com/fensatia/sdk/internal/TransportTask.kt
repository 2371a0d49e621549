package com.fensatia.sdk.internal

/**
 * One request run on a [TaskTransport]: given its request and callback, then run.
 */
internal interface TransportTask {
    fun withRequest(request: TransportRequest): TransportTask

    fun withCallback(callback: CallbackAdapter): TransportTask

    fun run()
}
