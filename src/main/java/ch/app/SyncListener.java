/*
 * Adds no members of its own; it only gives the imported user-notification sync listener interface
 * a type in this package.
 */
package ch.app;

import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

public interface SyncListener extends UserNotificationSyncListener {
}
