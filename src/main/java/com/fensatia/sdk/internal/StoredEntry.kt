package com.fensatia.sdk.internal

/** A stored entry is a RegistryEntry. */
typealias StoredEntry = RegistryEntry
