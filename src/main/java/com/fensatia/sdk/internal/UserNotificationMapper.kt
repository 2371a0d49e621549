/*
 * Converts stored notifications into UserNotification objects, newest first. The list is sorted
 * with NotifyComparator, then each entry's payload is parsed as NotificationContent and combined
 * with a status looked up from the NotificationStatusSource under the USER_NOTIFICATION category.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.internal.SyncProtos.StoredNotification
import com.fensatia.sdk.usernotifications.UserNotification

/**
 * Converts [StoredNotification] to UserNotification.
 */
internal class UserNotificationMapper(
    private val client: NotificationStatusSource
) : UserNotificationConverter {

    /**
     * Maps the notifications to UserNotification and returns the resulting
     * list.
     */
    override fun convert(list: List<StoredNotification>, deviceId: String): List<UserNotification> =
        list.sortedWith(NotifyComparator()).map { toUserNotification(it, deviceId, client) }

    companion object {
        private fun toUserNotification(
            notify: StoredNotification,
            id: String,
            client: NotificationStatusSource
        ): UserNotification =
            with(notify) {
                // Nothing here catches a parse failure, so one bad payload makes the whole convert
                // call throw instead of skipping that entry.
                val notifyContext = UserNotificationProtos.NotificationContent.parseFrom(payload)
                val notifyId = IdFormatter.format(notify.id)
                val maxLength = MessageCategory.USER_NOTIFICATION
                // The status is keyed by the formatted id, so statusFor receives the same id
                // string that the resulting UserNotification carries.
                val creds = client.statusFor(maxLength, notifyId, id)
                val extensions = notifyContext.attributesList
                val details = NotificationAttributeMapper.map(extensions)

                UserNotificationImpl(
                    notifyId,
                    id,
                    notifyContext.title,
                    notifyContext.text,
                    details,
                    notify.timestamp,
                    notifyContext.expiry,
                    creds
                )
            }
    }
}
