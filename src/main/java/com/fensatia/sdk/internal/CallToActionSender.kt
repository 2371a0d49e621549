package com.fensatia.sdk.internal

import com.fensatia.sdk.callstoaction.CallToAction

internal class CallToActionSender(private val dispatcher: AuthStateMachine,
                                  private val repository: MessageCache) : CallToActionNotifier {

    override fun handle(callToAction: CallToAction) {
        val eventHeader = ConnectionContext()
        // The context id comes from the stored inbox entry's key, not from the call to action itself.
        eventHeader.id = calculatePushMessageType(callToAction.id)
        eventHeader.serviceId = callToAction.serviceId
        dispatcher.onEvent(AuthStateMachine.ContextEvent(eventHeader))
    }

    /**
     * Calculates and returns the context id to store in the [ConnectionContext] created for the
     * call to action with the passed id: the key of the entry its stored item refers to (the
     * deferred auth's position key, already text).
     */
    private fun calculatePushMessageType(callToActionId: String): String {
        val auth = repository.findMessage(callToActionId)
        // A call to action with no stored item is refused before it is sent (the validator's
        // CALL_TO_ACTION_INVALID), so the item is there.
        return AuthEntries.Entry.from(AuthEntries.Item.of(auth!!.messageId()).toEntry()).key()
    }

}
