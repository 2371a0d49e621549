/*
 * Dagger factory producing an ActivityDialogLauncher from an ActivityAware and a Logger3. get()
 * resolves both providers and passes the results to the static provide method, which constructs a
 * new launcher each time.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityDialogLauncherFactory implements Factory<ActivityDialogLauncher> {
  public final Provider<ActivityAware> activityAwareProvider;

  public final Provider<Logger3> logProvider;

  public ActivityDialogLauncherFactory(Provider<ActivityAware> activityAwareProvider, Provider<Logger3> logProvider) {
    this.activityAwareProvider = activityAwareProvider;
    this.logProvider = logProvider;
  }

  @Override
  public ActivityDialogLauncher get() {
    // Providers are resolved in constructor parameter order: the activity source first, then the
    // logger.
    return provideActivityDialogLauncher(activityAwareProvider.get(), logProvider.get());
  }

  /**
   * Static creator that only wraps the two providers; nothing is resolved until get() is called.
   */
  public static ActivityDialogLauncherFactory create(Provider<ActivityAware> activityAwareProvider,
      Provider<Logger3> logProvider) {
    return new ActivityDialogLauncherFactory(activityAwareProvider, logProvider);
  }

  public static ActivityDialogLauncher provideActivityDialogLauncher(ActivityAware activityAware, Logger3 log) {
    return new ActivityDialogLauncher(activityAware, log);
  }
}
