package com.fensatia.sdk.internal

import com.fensatia.sdk.callstoaction.CallToAction

internal class CallToActionSender(private val dispatcher: EventDispatcher,
                                  private val repository: InboxRepository) : CallToActionListener {

    override fun onCallToAction(callToAction: CallToAction) {
        val eventHeader = ConnectionContext()
        // The role comes from the stored inbox entry's header, not from the call to action itself.
        eventHeader.role = calculatePushMessageType(callToAction.id)
        eventHeader.serviceId = callToAction.serviceId
        dispatcher.dispatch(OutgoingEvent.ActionTaken(eventHeader))
    }

    /**
     * Calculates and returns the role string to store in the [ConnectionContext]
     * created for the call to action with the passed id.
     */
    private fun calculatePushMessageType(callToActionId: String): String {
        val auth = repository.findEntry(callToActionId)
        // findEntry may return null, and then a null header is passed to Source.from.
        val pushMessageType = HeaderMapping.Target.of(HeaderMapping.Source.from(auth?.header()).key()).value()
        return EntrySerializer.encode(pushMessageType)
    }

}
