package com.fensatia.sdk.internal

import com.fensatia.sdk.Button

/**
 * Builds the reply to a button prompt for the chosen button (AnimationFactory).
 */
internal interface ButtonReplyFactory {
    fun create(x: ButtonMessages.ButtonPrompt, button: Button): ButtonMessages.ButtonReply
}
