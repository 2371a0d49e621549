package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped Dagger factory for FileService. Every get() creates a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppStateFactory implements Factory<FileService> {
  public final Provider<KeyboardIdentifiable> keyDerivationParamsProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<Logger3> loggerProvider;

  public AppStateFactory(Provider<KeyboardIdentifiable> keyDerivationParamsProvider,
      Provider<Application> applicationProvider, Provider<Logger3> loggerProvider) {
    this.keyDerivationParamsProvider = keyDerivationParamsProvider;
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileService get() {
    // Dependencies are resolved in constructor order: key parameters, application, then logger.
    return newInstance(keyDerivationParamsProvider.get(), applicationProvider.get(), loggerProvider.get());
  }

  public static AppStateFactory create(
      Provider<KeyboardIdentifiable> keyDerivationParamsProvider,
      Provider<Application> applicationProvider, Provider<Logger3> loggerProvider) {
    return new AppStateFactory(keyDerivationParamsProvider, applicationProvider, loggerProvider);
  }

  /**
   * Static builder for callers that already hold the dependencies. No providers are consulted.
   */
  public static FileService newInstance(KeyboardIdentifiable keyDerivationParams,
      Application application, Logger3 logger) {
    return new FileService(keyDerivationParams, application, logger);
  }
}
