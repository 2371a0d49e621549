/*
 * Reads a notification's timestamp by parsing its payload anew on each call.
 */
package com.fensatia.sdk.internal

internal class NotificationTimestamp(private val notification: Protocol.Notification) : TimestampSource {

    override fun timestamp(): Long = CallToActionProtocol.Payload.parseFrom(notification.getPayload()).getTimestamp()
}
