/*
 * Dagger factory that builds a new UrlHardeningProvider from three dependencies: access control
 * configuration, hardening settings and a Logger3. Each get() fetches all three from their
 * providers and passes them to newInstance. Nothing is cached and no null check is made. create
 * stores the providers, and newInstance accepts already resolved values.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UrlHardeningProviderFactory implements Factory<UrlHardeningProvider> {
  public final Provider<AccessControlConfiguration> accessControlConfigurationProvider;

  public final Provider<HardeningSettings> hardeningSettingsProvider;

  /**
   * The logger is supplied like the other dependencies, so each provider decides whether instances
   * are shared.
   */
  public final Provider<Logger3> loggerProvider;

  public UrlHardeningProviderFactory(
      Provider<AccessControlConfiguration> accessControlConfigurationProvider,
      Provider<HardeningSettings> hardeningSettingsProvider,
      Provider<Logger3> loggerProvider) {
    this.accessControlConfigurationProvider = accessControlConfigurationProvider;
    this.hardeningSettingsProvider = hardeningSettingsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UrlHardeningProvider get() {
    // Arguments are fetched in constructor order: configuration, then settings, then logger.
    return newInstance(
        accessControlConfigurationProvider.get(), hardeningSettingsProvider.get(), loggerProvider.get());
  }

  public static UrlHardeningProviderFactory create(
      Provider<AccessControlConfiguration> accessControlConfigurationProvider,
      Provider<HardeningSettings> hardeningSettingsProvider,
      Provider<Logger3> loggerProvider) {
    return new UrlHardeningProviderFactory(
        accessControlConfigurationProvider, hardeningSettingsProvider, loggerProvider);
  }

  public static UrlHardeningProvider newInstance(
      AccessControlConfiguration accessControlConfiguration,
      HardeningSettings hardeningSettings,
      Logger3 logger) {
    return new UrlHardeningProvider(accessControlConfiguration, hardeningSettings, logger);
  }
}
