/*
 * Claims only unrecognized push message types and answers each one with an
 * UNRECOGNIZED_PUSH_MESSAGE error on the request's callback.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error

internal class UnrecognizedPushHandler : PushMessageHandler {

    override fun canHandle(messageType: AuthType): Boolean =
        messageType == AuthType.UNRECOGNIZED

    override fun handle(pushMessage: PushMessageRequest) {
        pushMessage.callback.onError(Error.UNRECOGNIZED_PUSH_MESSAGE)
    }
}
