package com.fensatia.sdk.internal

/**
 * Holds a forward-sync protobuf payload.
 */
data class ForwardSyncDto(
    @JvmField val protobuf: String
)
