package com.fensatia.sdk.internal

/** An action that sends [message] in its environment and answers the callback. */
internal class SendMessageAction(
    private val environment: ActionEnvironment,
    private val message: OutgoingMessage,
    private val callback: ActionCallback
)
