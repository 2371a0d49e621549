package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.push.PushMessageServiceCallback

/**
 * A [Listener] for Fensatia push messages.
 *
 * The "fensatia" data entry of a message is decoded into a [PushPayload.Lookup] and handed,
 * together with the message, to the first [Check] that matches its type.
 */
internal class ConnectionListener(private val checks: List<Check>) : Listener {
    override fun accepts(source: Source): Boolean {
        return source == Source.FENSATIA
    }

    override fun onMessage(message: Message) {
        val code = message.remoteMessage.data["fensatia"] as String?
        val callback = message.callback
        // The try also covers check.handle, so an IllegalArgumentException thrown by a check is
        // reported as a malformed payload too.
        try {
            val lookup = PushPayload.Lookup.parseFrom(PayloadDecoder.decode(code, 10))
            // Only the first matching check handles the message, so the order of checks sets
            // priority.
            val check = checks.first { it.matches(lookup.type) }
            check.handle(lookup, message)
        } catch (e: PayloadParseException) {
            reportMalformedPayload(callback)
        } catch (e: IllegalArgumentException) {
            reportMalformedPayload(callback)
        }
    }

    private fun reportMalformedPayload(callback: PushMessageServiceCallback) {
        callback.onError(Error.MALFORMED_PAYLOAD)
    }
}
