package com.fensatia.sdk.internal

/** The project's configuration a connection is set up from ([ConnectionListenerFactory]). */
internal interface ProjectConfiguration
