package com.fensatia.sdk.internal

/** Reads the policy storage. */
internal class StorageReader(private val storage: PolicyStorage)
