/*
 * Builds a reply message from a button prompt, copying in the prompt and the chosen button's
 * label.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Button

internal class AnimationFactory : ButtonReplyFactory {
    override fun create(x: ButtonMessages.ButtonPrompt, button: Button): ButtonMessages.ButtonReply {
        return ButtonMessages.ButtonReply.newBuilder().setPrompt(x).setButtonLabel(button.label)
            .build() as ButtonMessages.ButtonReply
    }
}
