/*
 * Dagger Factory that builds a PushTanStorageProvider from a ResultLookup, a Logger3 and a
 * NameResolver. Each get() resolves the three Providers and constructs a new instance; no scope is
 * recorded, so none is kept.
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
public final class PushTanStorageProviderFactory implements Factory<PushTanStorageProvider> {
  public final Provider<ResultLookup> resultLookupProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<NameResolver> nameResolverProvider;

  public PushTanStorageProviderFactory(Provider<ResultLookup> resultLookupProvider,
      Provider<Logger3> loggerProvider, Provider<NameResolver> nameResolverProvider) {
    this.resultLookupProvider = resultLookupProvider;
    this.loggerProvider = loggerProvider;
    this.nameResolverProvider = nameResolverProvider;
  }

  @Override
  public PushTanStorageProvider get() {
    // Arguments are evaluated left to right; a throwing Provider stops the later ones from being
    // resolved.
    return providePushTanStorageProvider(resultLookupProvider.get(), loggerProvider.get(),
        nameResolverProvider.get());
  }

  /**
   * Same effect as the constructor; nothing is resolved until get() runs.
   */
  public static PushTanStorageProviderFactory create(Provider<ResultLookup> resultLookupProvider,
      Provider<Logger3> loggerProvider, Provider<NameResolver> nameResolverProvider) {
    return new PushTanStorageProviderFactory(resultLookupProvider, loggerProvider,
        nameResolverProvider);
  }

  /**
   * Static route for callers that already hold all three dependencies; it adds no checks.
   */
  public static PushTanStorageProvider providePushTanStorageProvider(ResultLookup resultLookup,
      Logger3 logger, NameResolver nameResolver) {
    return new PushTanStorageProvider(resultLookup, logger, nameResolver);
  }
}
