package com.fensatia.sdk.internal

/**
 * The options of a [TransportRequest] (TransportRequestExecutor sets none).
 */
internal class RequestOptions
