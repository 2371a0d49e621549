package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.push.PushMessageServiceCallback

/**
 * A [PushMessageHandler] for Fensatia push messages.
 *
 * The "fensatia" data entry of a message (URL-safe Base64, no wrap) is decoded into a
 * [PushPayload.Lookup] and handed, together with the message, to the first [TrustSubTask] that
 * matches its type.
 */
internal class ConnectionListener(private val checks: List<TrustSubTask>) : PushMessageHandler {
    override fun canHandle(messageType: AuthType): Boolean {
        return messageType == AuthType.FENSATIA
    }

    override fun handle(message: PushMessageRequest) {
        val code = message.remoteMessage.data["fensatia"] as String?
        val callback = message.callback
        // The try also covers check.handle, so an IllegalArgumentException thrown by a check is
        // reported as a malformed payload too.
        try {
            val lookup = PushPayload.Lookup.parseFrom(Base64Codec.decode(code, 10))
            // Only the first matching check handles the message, so the order of checks sets
            // priority.
            val check = checks.firstOrNull { it.matches(lookup.type) }
                ?: return reportMalformedPayload(callback)
            check.handle(lookup, message)
        } catch (e: InvalidMessageException) {
            reportMalformedPayload(callback)
        } catch (e: IllegalArgumentException) {
            reportMalformedPayload(callback)
        }
    }

    private fun reportMalformedPayload(callback: PushMessageServiceCallback) {
        callback.onError(Error.MALFORMED_PAYLOAD)
    }
}
