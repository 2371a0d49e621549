/*
 * Serves user notifications for one service. The sync state is mapped from the provider's status.
 * The list is read from the message cache by kind and service id, then converted. Read or unread
 * changes go to the status store one notification at a time, and bulk marking only loops over the
 * single-item methods.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.smartmessage.SmartMessageStatus
import com.fensatia.sdk.usernotifications.UserNotification
import com.fensatia.sdk.usernotifications.UserNotificationService
import com.fensatia.sdk.usernotifications.UserNotificationSyncState
import com.fensatia.sdk.internal.MessageCache as NotificationRepository
import com.fensatia.sdk.internal.MessageCategory as MessageType
import com.fensatia.sdk.internal.SmartMessageStatusStore as SmartMessageUpdater
import com.fensatia.sdk.internal.SyncModels as RepositoryModels
import com.fensatia.sdk.internal.UserNotificationMapper as NotificationFilter

class InitiateCallToActionCallback(
    private val syncStateProvider: SyncStateProvider,
    private val notificationSource: NotificationRepository,
    private val service: Service,
    private val updater: SmartMessageUpdater,
    private val filter: NotificationFilter
) : UserNotificationService {

    override fun getSyncState(): UserNotificationSyncState {
        // Each provider status maps to the public state of the same name.
        return when (syncStateProvider.currentState) {
            SyncStatus.SYNCING -> UserNotificationSyncState.SYNCING
            SyncStatus.SYNCED -> UserNotificationSyncState.SYNCED
            SyncStatus.ERROR -> UserNotificationSyncState.ERROR
        }
    }

    override fun getUserNotifications(): List<UserNotification> {
        val serviceId = service.serviceId
        val all = notificationSource.findMessages(RepositoryModels.Kind.USER_NOTIFICATION, serviceId)
        // The converter gets the same service id used for the lookup, and its result is copied
        // into a new mutable list.
        return filter.convert(all, serviceId).toMutableList()
    }

    override fun markAsRead(notification: UserNotification) = setStatus(
        SmartMessageStatus.READ,
        notification
    )

    override fun markAsUnread(notification: UserNotification) = setStatus(
        SmartMessageStatus.UNREAD,
        notification
    )

    /**
     * Sends one status update per notification in list order, and an empty list makes no call.
     */
    override fun markAllAsRead(notifications: List<UserNotification>) =
        notifications.forEach(::markAsRead)

    override fun markAllAsUnread(notifications: List<UserNotification>) =
        notifications.forEach(::markAsUnread)

    private fun setStatus(status: SmartMessageStatus, notification: UserNotification) {
        // The update uses the notification's own service id, not the id of the service this object
        // was built with.
        updater.updateStatus(status, MessageType.USER_NOTIFICATION, notification.id, notification.serviceId)
    }
}
