package com.fensatia.sdk.internal

/** Builds a connection's parameters from its parts ([ConnectionListenerFactory]). */
internal class ConnectionParamsBuilder(
    private val params: ConnectionParams,
    private val keyFactory: KeyMaterialFactory,
    private val publicKeyEncoder: PublicKeyEncoder,
    private val requestSigner: ListenerRequestSigner,
    private val factory: ConnectionParamsBuilderFactory
)
