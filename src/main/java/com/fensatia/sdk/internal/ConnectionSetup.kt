package com.fensatia.sdk.internal

/** A connection's setup, made of the parts [ConnectionSetupFactory] puts together. */
internal class ConnectionSetup(private val parts: ConnectionSetupFactory.Parts)
