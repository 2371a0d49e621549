/*
 * Hilt entry point installed in the activity component; calling injectSecureBrowserActivity fills
 * the injectable members of a SecureBrowserActivity.
 */
package ch.app;

import ch.clx.map.browser.SecureBrowserActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SecureBrowserActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SecureBrowserActivityEntryPoint {
  void injectSecureBrowserActivity(SecureBrowserActivity secureBrowserActivity);
}
