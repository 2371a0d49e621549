package com.fensatia.sdk.internal

/** Reads a configured policy through its loader and the storage. */
internal class PolicyReader(
    private val loader: PolicyLoader,
    private val entry: PolicyConfig.Entry,
    private val reader: StorageReader
) : DigestSource
