/*
 * Produces VibrationController objects that wrap an ActivityAware. create() stores the provider,
 * get() resolves it and calls newInstance(), and newInstance() is the direct path for callers that
 * already hold an ActivityAware.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() fetches an ActivityAware at that moment and wraps it in a new
 * VibrationController.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServerResponseFactory implements Factory<VibrationController> {
  public final Provider<ActivityAware> activityProviderProvider;

  public ServerResponseFactory(Provider<ActivityAware> activityProviderProvider) {
    this.activityProviderProvider = activityProviderProvider;
  }

  @Override
  public VibrationController get() {
    return newInstance(activityProviderProvider.get());
  }

  public static ServerResponseFactory create(Provider<ActivityAware> activityProviderProvider) {
    return new ServerResponseFactory(activityProviderProvider);
  }

  /**
   * The controller receives the ActivityAware object itself, so it keeps whichever instance was
   * resolved when it was built.
   */
  public static VibrationController newInstance(ActivityAware activityProvider) {
    return new VibrationController(activityProvider);
  }
}
