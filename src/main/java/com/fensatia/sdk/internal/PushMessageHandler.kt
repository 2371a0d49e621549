package com.fensatia.sdk.internal

/**
 * One handler of the push message service: it handles the push messages of the kinds it accepts
 * and reports the outcome to the request's callback.
 */
internal interface PushMessageHandler {
    fun canHandle(messageType: AuthType): Boolean

    fun handle(pushMessage: PushMessageRequest)
}
