package com.fensatia.sdk.internal

/** Makes the key material of a connection ([ConnectionListenerFactory]). */
internal interface KeyMaterialFactory
