package com.fensatia.sdk.internal

/** One connection request: its identifier and the optional payload sent with it. */
internal class ConnectionEvent(val identifier: String, val payload: String?)
