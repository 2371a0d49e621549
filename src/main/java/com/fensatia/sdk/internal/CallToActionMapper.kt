/*
 * Converts protocol notifications into CallToAction objects. The list is first sorted by
 * descending priority. Each notification's payload is then parsed as a call-to-action payload, its
 * parameters and type are mapped, and its user key is encoded. Its status is looked up from the
 * provider before the object is built.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.callstoaction.CallToAction
import java.util.Comparator
import com.fensatia.sdk.internal.CallToActionImpl as DefaultCallToAction
import com.fensatia.sdk.internal.NameValueMapping as NameValueMapper

internal class CallToActionMapper(private val client: SmartMessageStatusProvider) : CallToActionConverter {

    private fun toCallToAction(notification: Protocol.Notification, topic: String, listener: SmartMessageStatusProvider): CallToAction {
        // If a payload is malformed, parseFrom throws and the exception propagates, so one bad
        // notification fails the whole list.
        val engagement = CallToActionProtocol.Payload.parseFrom(notification.getPayload())
        val type = NameValueMapper.toNameValues(engagement.getParametersList())
        val type2 = CallToActionTypeMapper.toCallToActionType(engagement.getType())
        val userKey = KeyEncoder.encode(notification.getUserKey())
        val header = listener.getStatus(MessageCategory.CALL_TO_ACTION, userKey, topic)
        return DefaultCallToAction(userKey, topic, engagement.getTitle(), engagement.getText(), type, type2, notification.getPriority(), engagement.getTimestamp(), header)
    }

    /**
     * forUserKey is used as the topic of every resulting item and in each status lookup;
     * sortedWith is stable, so equal priorities keep their input order.
     */
    override fun toCallsToAction(notifications: List<Protocol.Notification>, forUserKey: String): List<CallToAction> =
        notifications.sortedWith(PriorityComparator()).map { toCallToAction(it, forUserKey, client) }

    // Highest priority first.
    private class PriorityComparator : Comparator<Protocol.Notification> {
        /**
         * Comparing right to left reverses natural order, so priorities 5 and 2 come out as 5 then
         * 2.
         */
        override fun compare(left: Protocol.Notification, right: Protocol.Notification): Int =
            right.getPriority().compareTo(left.getPriority())
    }
}
