package com.fensatia.sdk.internal

/** Signs a connection's requests, fed by a [ListenerSource] (ConnectionListenerFactory's RequestSigner). */
internal class ListenerRequestSigner(private val source: ListenerSource)
