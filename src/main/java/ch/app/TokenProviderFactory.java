/*
 * Dagger factory that gets a BrowserPlugin from LoggingModule.provideLoggerPlugin, passing it a
 * FallbackPlugin resolved from its provider. No scope is set, so every get resolves the provider
 * and calls the module again.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenProviderFactory implements Factory<BrowserPlugin> {
  public final LoggingModule module;

  public final Provider<FallbackPlugin> secretsStoreProvider;

  public TokenProviderFactory(LoggingModule module,
      Provider<FallbackPlugin> secretsStoreProvider) {
    this.module = module;
    this.secretsStoreProvider = secretsStoreProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideTokenProvider(module, secretsStoreProvider.get());
  }

  public static TokenProviderFactory create(LoggingModule module,
      Provider<FallbackPlugin> secretsStoreProvider) {
    return new TokenProviderFactory(module, secretsStoreProvider);
  }

  public static BrowserPlugin provideTokenProvider(LoggingModule module, FallbackPlugin secretsStore) {
    // Throws NullPointerException through checkNotNullFromProvides if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideLoggerPlugin(secretsStore));
  }
}
