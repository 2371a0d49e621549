package com.fensatia.sdk.internal

/**
 * A transport that runs requests as tasks (TransportRequestExecutor's transport: the built
 * Transport is the open/close one, another type).
 */
internal interface TaskTransport {
    fun newTask(): TransportTask
}
