package com.fensatia.sdk.internal

import com.fensatia.sdk.Error

internal class UnrecognizedPushHandler : PushMessageHandler {

    override fun canHandle(messageType: PushType): Boolean =
        messageType == PushType.UNRECOGNIZED

    override fun handle(pushMessage: IncomingPush) {
        // Unrecognized pushes always reach the caller as an error instead of being dropped.
        pushMessage.callback().onError(Error.UNRECOGNIZED_PUSH_MESSAGE)
    }
}
