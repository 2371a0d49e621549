/*
 * Dagger Factory that constructs a FileLogger from the HardeningSettings resolved on each get().
 * Singleton appears only as scope metadata; this class itself keeps no logger, so repeated get()
 * calls yield separate FileLoggers.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FileLoggerFactory implements Factory<FileLogger> {
  public final Provider<HardeningSettings> appConfigProvider;

  public FileLoggerFactory(Provider<HardeningSettings> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public FileLogger get() {
    return provideFileLogger(appConfigProvider.get());
  }

  public static FileLoggerFactory create(Provider<HardeningSettings> appConfigProvider) {
    return new FileLoggerFactory(appConfigProvider);
  }

  /**
   * Static path for callers that already hold the HardeningSettings.
   */
  public static FileLogger provideFileLogger(HardeningSettings appConfig) {
    return new FileLogger(appConfig);
  }
}
