/*
 * Hilt entry point installed in the activity component. Through injectNotificationActivityDialog,
 * the component injects the fields of the NotificationActivityDialog it is given.
 */
package ch.app;

import ch.clx.map.notificationhubnative.NotificationActivityDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = NotificationActivityDialog.class
)
@GeneratedEntryPoint
public interface NotificationActivityDialogEntryPoint {
  void injectNotificationActivityDialog(NotificationActivityDialog activityDialog);
}
