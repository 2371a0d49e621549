/*
 * Dagger factory that constructs a SecureBrowserNavigator from a SecureBrowserConfig, an
 * IHardeningProvider, a UriValidator and a Logger3. It is unscoped and calls the constructor
 * directly, so each get() resolves all four providers and returns a new navigator, with no null
 * check on the result. create() and the constructor only store the providers.
 */
package ch.app;

import ch.clx.map.hardening.IHardeningProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuadProviderFactory implements Factory<SecureBrowserNavigator> {
  public final Provider<SecureBrowserConfig> configProvider;

  public final Provider<IHardeningProvider> hardeningProvider;

  public final Provider<UriValidator> uriValidatorProvider;

  public final Provider<Logger3> loggerProvider;

  public QuadProviderFactory(Provider<SecureBrowserConfig> configProvider,
      Provider<IHardeningProvider> hardeningProvider, Provider<UriValidator> uriValidatorProvider,
      Provider<Logger3> loggerProvider) {
    this.configProvider = configProvider;
    this.hardeningProvider = hardeningProvider;
    this.uriValidatorProvider = uriValidatorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SecureBrowserNavigator get() {
    // The four providers are resolved left to right before the navigator is built; if one throws,
    // the rest are not resolved.
    return provide(configProvider.get(), hardeningProvider.get(), uriValidatorProvider.get(), loggerProvider.get());
  }

  public static QuadProviderFactory create(Provider<SecureBrowserConfig> configProvider,
      Provider<IHardeningProvider> hardeningProvider, Provider<UriValidator> uriValidatorProvider,
      Provider<Logger3> loggerProvider) {
    return new QuadProviderFactory(configProvider, hardeningProvider, uriValidatorProvider, loggerProvider);
  }

  public static SecureBrowserNavigator provide(SecureBrowserConfig config,
      IHardeningProvider hardeningProvider, UriValidator uriValidator, Logger3 logger) {
    // provide() builds the same object from already resolved arguments.
    return new SecureBrowserNavigator(config, hardeningProvider, uriValidator, logger);
  }
}
