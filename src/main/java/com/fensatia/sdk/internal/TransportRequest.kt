package com.fensatia.sdk.internal

/**
 * A request on a transport, with its options.
 */
internal class TransportRequest(val transport: TaskTransport, val options: RequestOptions)
