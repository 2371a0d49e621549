package com.fensatia.sdk.usernotifications;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

import java.util.List;

/**
 * Follows a service's user notification sync: start, each update (added notifications and the
 * ids of removed ones), then completion with the full list, or an error.
 */
public interface UserNotificationSyncListener {

    void onStart(Service service);

    void onUpdate(Service service, List<UserNotification> userNotifications, List<String> removedUserNotificationIds);

    void onComplete(Service service, List<UserNotification> userNotifications);

    void onError(Service service, Error error);
}
