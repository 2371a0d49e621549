package com.fensatia.sdk.internal

import com.fensatia.sdk.push.PushMessageType

/**
 * Gives the public push message type a forward-sync push is for.
 */
interface PushTypeResolver {
    /** Throws PayloadException when the push names no inbox kind the SDK syncs. */
    fun resolve(envelope: PushPayload.Lookup): PushMessageType
}
