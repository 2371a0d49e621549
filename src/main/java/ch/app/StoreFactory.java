/*
 * Builds a PushMessageLogger from a NotificationService and a logger. It keeps no instance: each
 * get() resolves both providers and constructs a new PushMessageLogger through newInstance, which
 * code holding resolved values can also call directly.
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
public final class StoreFactory implements Factory<PushMessageLogger> {
  public final Provider<NotificationService> buildProvider;

  public final Provider<Logger3> loggerProvider;

  public StoreFactory(Provider<NotificationService> buildProvider,
      Provider<Logger3> loggerProvider) {
    this.buildProvider = buildProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PushMessageLogger get() {
    // The notification service is resolved before the logger.
    return newInstance(buildProvider.get(), loggerProvider.get());
  }

  public static StoreFactory create(Provider<NotificationService> buildProvider,
      Provider<Logger3> loggerProvider) {
    return new StoreFactory(buildProvider, loggerProvider);
  }

  public static PushMessageLogger newInstance(NotificationService build, Logger3 logger) {
    return new PushMessageLogger(build, logger);
  }
}
