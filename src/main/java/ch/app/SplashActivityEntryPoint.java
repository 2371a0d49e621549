package ch.app;

import ch.clx.map.splash_screen.SplashActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so BaseInjectActivity can cast its generated component to
 * this type and inject the splash screen.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
public interface SplashActivityEntryPoint {
  void injectSplashActivity(SplashActivity splashActivity);
}
