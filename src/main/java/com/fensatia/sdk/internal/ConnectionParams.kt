package com.fensatia.sdk.internal

/** A connection's parameters, taken from the project configuration. */
internal class ConnectionParams(private val projectConfiguration: ProjectConfiguration)
