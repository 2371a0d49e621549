package com.fensatia.sdk.internal

/**
 * Handles the decoded Fensatia push payloads of one type, for the push message they came in.
 */
interface TrustSubTask {
    fun matches(type: PushPayload.Type): Boolean

    fun handle(lookup: PushPayload.Lookup, message: PushMessageRequest)
}
