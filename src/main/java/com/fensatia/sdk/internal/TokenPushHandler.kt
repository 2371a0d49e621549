/*
 * Routes a push message to the first handler whose canHandle accepts the type detected from the
 * message data.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.push.PushMessage
import com.fensatia.sdk.push.PushMessageService
import com.fensatia.sdk.push.PushMessageServiceCallback

internal class TokenPushHandler(
    private val bottom: AuthTypeDetector,
    private val handlers: List<PushMessageHandler>
) : PushMessageService {

        override fun handle(message: PushMessage, callback: PushMessageServiceCallback) {
            val calc = message.data
                .let(bottom::detect)
            // List order sets priority, and if no handler matches, first throws
            // NoSuchElementException.
            handlers
                .first { it.canHandle(calc) }
                .handle(PushMessageRequest(message, callback))
        }
}
