package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import com.fensatia.sdk.smartmessage.SmartMessageStatus;
import com.fensatia.sdk.usernotifications.UserNotification;

/**
 * A service's user notifications as its last sync left them, each with its stored read status.
 */
final class UserNotificationServiceImpl implements com.fensatia.sdk.usernotifications.UserNotificationService {
    private final UserNotificationSyncHandler channel;
    private final UserNotificationStore store;

    public UserNotificationServiceImpl(UserNotificationSyncHandler channel, UserNotificationStore store) {
        this.channel = channel;
        this.store = store;
    }

    @Override
    public final List<UserNotification> getUserNotifications() {
        List<UserNotification> notifications = new ArrayList<>();
        for (UserNotification notification : channel.getMessages()) {
            notifications.add(store.withStoredStatus(notification));
        }
        return notifications;
    }

    @Override
    public final com.fensatia.sdk.usernotifications.UserNotificationSyncState getSyncState() {
        switch (channel.getState()) {
            case SYNCING:
                return com.fensatia.sdk.usernotifications.UserNotificationSyncState.SYNCING;
            case ERROR:
                return com.fensatia.sdk.usernotifications.UserNotificationSyncState.ERROR;
            default:
                return com.fensatia.sdk.usernotifications.UserNotificationSyncState.SYNCED;
        }
    }

    @Override
    public final void markAsRead(UserNotification userNotification) {
        store.setStatus(userNotification, SmartMessageStatus.READ);
    }

    @Override
    public final void markAllAsRead(List<UserNotification> userNotifications) {
        for (UserNotification notification : userNotifications) {
            markAsRead(notification);
        }
    }

    @Override
    public final void markAsUnread(UserNotification userNotification) {
        store.setStatus(userNotification, SmartMessageStatus.UNREAD);
    }

    @Override
    public final void markAllAsUnread(List<UserNotification> userNotifications) {
        for (UserNotification notification : userNotifications) {
            markAsUnread(notification);
        }
    }
}
