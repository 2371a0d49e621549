/*
 * Picks a message processor by inbox message kind: call-to-action and user-notification kinds get
 * the entry, and every other kind gets a fallback with no entry.
 */
package com.fensatia.sdk.internal

class DefaultMessageHandlerFactory : MessageHandlerFactory {

    override fun create(messageType: InboxMessage.Kind, messageLabels: InboxMessage.Entry): MessageProcessor {
        return when (messageType) {
            InboxMessage.Kind.CALL_TO_ACTION -> CallToActionProcessor(messageLabels)
            InboxMessage.Kind.USER_NOTIFICATION -> UserNotificationProcessor(messageLabels)
            else -> FallbackProcessor()
        }
    }

}
