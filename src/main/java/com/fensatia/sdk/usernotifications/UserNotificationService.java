package com.fensatia.sdk.usernotifications;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface UserNotificationService {

    List<UserNotification> getUserNotifications();

    UserNotificationSyncState getSyncState();

    /**
     * Marks the specified user notification as read.
     *
     * @param userNotification The user notification to mark as read.
     */
    void markAsRead(@NonNull UserNotification userNotification) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Works on a whole list and declares the same reflection exceptions as markAsRead, so callers
     * must handle or pass them on.
     */
    void markAllAsRead(@NonNull List<UserNotification> userNotifications) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Marks the specified user notification as unread.
     *
     * @param userNotification The user notification to mark as unread.
     */
    void markAsUnread(@NonNull UserNotification userNotification);

    /**
     * Unlike the read-marking methods, this declares no checked exceptions.
     */
    void markAllAsUnread(@NonNull List<UserNotification> userNotifications);
}
