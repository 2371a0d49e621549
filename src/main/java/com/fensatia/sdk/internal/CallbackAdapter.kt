package com.fensatia.sdk.internal

/**
 * Carries a [RequestCallback] to a [TransportTask].
 */
internal class CallbackAdapter(val callback: RequestCallback)
