/*
 * Builds a FileService from file settings, the application and a logger. The three providers are
 * kept from construction, and every get() resolves all of them and passes them to newInstance, so
 * each call yields a new FileService rather than a cached one.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppStateFactory implements Factory<FileService> {
  public final Provider<FileSettings> fileSettingsProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<Logger3> loggerProvider;

  public AppStateFactory(Provider<FileSettings> fileSettingsProvider,
      Provider<Application> applicationProvider, Provider<Logger3> loggerProvider) {
    this.fileSettingsProvider = fileSettingsProvider;
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileService get() {
    // Providers are resolved left to right, in constructor-argument order: file settings,
    // application, then logger.
    return newInstance(fileSettingsProvider.get(), applicationProvider.get(), loggerProvider.get());
  }

  public static AppStateFactory create(
      Provider<FileSettings> fileSettingsProvider,
      Provider<Application> applicationProvider, Provider<Logger3> loggerProvider) {
    return new AppStateFactory(fileSettingsProvider, applicationProvider, loggerProvider);
  }

  /**
   * Static and usable without a factory instance; get() routes through it, so both paths construct
   * the service the same way.
   */
  public static FileService newInstance(FileSettings fileSettings,
      Application application, Logger3 logger) {
    return new FileService(fileSettings, application, logger);
  }
}
