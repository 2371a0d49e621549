package com.fensatia.sdk.internal

/** A store of UUIDs is read as a UuidProvider. */
typealias UuidStore = UuidProvider
