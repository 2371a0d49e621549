/*
 * Hilt entry point in the activity component that InjectableActivity casts its generated component
 * to in order to inject an ActivityDialog.
 */
package ch.app;

import ch.clx.map.dialogs.basedialog.ActivityDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = ActivityDialog.class
)
@GeneratedEntryPoint
public interface ActivityDialogEntryPoint {
  void injectActivityDialog(ActivityDialog activityDialog);
}
