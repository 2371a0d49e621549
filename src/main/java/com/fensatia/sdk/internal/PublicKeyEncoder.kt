package com.fensatia.sdk.internal

/** Encodes a connection's public key, fed by a [ListenerSource]. */
internal class PublicKeyEncoder(private val source: ListenerSource)
