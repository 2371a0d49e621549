package com.fensatia.sdk.internal

import java.util.UUID

/** Gives the UUIDs it holds. */
interface UuidProvider {
    fun uuids(): List<UUID>
}
