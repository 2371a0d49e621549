/*
 * Builds a ThirdPartyApplicationLauncher from a single logger. Its ScopeMetadata marks the binding
 * as Singleton, yet get() keeps no instance: every call resolves the logger and constructs a new
 * launcher, so any single-instance reuse must happen outside this class.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata(
    "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
public final class SingletonServiceFactory implements Factory<ThirdPartyApplicationLauncher> {
  public final Provider<Logger3> loggerProvider;

  public SingletonServiceFactory(Provider<Logger3> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ThirdPartyApplicationLauncher get() {
    return newInstance(loggerProvider.get());
  }

  public static SingletonServiceFactory create(Provider<Logger3> loggerProvider) {
    return new SingletonServiceFactory(loggerProvider);
  }

  public static ThirdPartyApplicationLauncher newInstance(Logger3 logger) {
    return new ThirdPartyApplicationLauncher(logger);
  }
}
