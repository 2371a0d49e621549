package com.fensatia.sdk.internal;

import com.fensatia.sdk.smartmessage.SmartMessageStatus;
import com.fensatia.sdk.usernotifications.UserNotification;

/**
 * The read/unread status of a service's user notifications, kept in the smart message status
 * store.
 */
final class UserNotificationStore {
    private final SmartMessageStatusStore statuses;

    public UserNotificationStore(SmartMessageStatusStore statuses) {
        this.statuses = statuses;
    }

    /** The notification with its stored status; as it is when none is stored. */
    public final UserNotification withStoredStatus(UserNotification notification) {
        SmartMessageStatus status = statuses.findStatus(MessageCategory.USER_NOTIFICATION, notification.getId(),
                notification.getServiceId());
        if (status == null || status == notification.getSmartMessageStatus()) {
            return notification;
        }
        return new UserNotificationImpl(notification.getId(), notification.getServiceId(), notification.getTitle(),
                notification.getText(), notification.getNameValues(), notification.getCreationTimestamp(),
                notification.getExpiryTimestamp(), status);
    }

    public final void setStatus(UserNotification notification, SmartMessageStatus status) {
        statuses.updateStatus(status, MessageCategory.USER_NOTIFICATION, notification.getId(),
                notification.getServiceId());
    }
}
