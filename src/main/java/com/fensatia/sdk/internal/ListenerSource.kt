package com.fensatia.sdk.internal

/** The source that feeds a connection's public-key encoder and request signer. */
internal interface ListenerSource
