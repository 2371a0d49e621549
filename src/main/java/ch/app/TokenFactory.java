/*
 * Supplies a UrlStreamSource by calling NetworkModule.provideNetworkService with the
 * NetworkStreamProvider fetched from its provider on every get(). A null result from the module
 * throws instead of being injected, and no instance is cached.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TokenFactory implements Factory<UrlStreamSource> {
  public final NetworkModule module;

  public final Provider<NetworkStreamProvider> networkStreamProviderProvider;

  public TokenFactory(NetworkModule module,
      Provider<NetworkStreamProvider> networkStreamProviderProvider) {
    this.module = module;
    this.networkStreamProviderProvider = networkStreamProviderProvider;
  }

  @Override
  public UrlStreamSource get() {
    return provideUrlStreamSource(module, networkStreamProviderProvider.get());
  }

  public static TokenFactory create(NetworkModule module,
      Provider<NetworkStreamProvider> networkStreamProviderProvider) {
    return new TokenFactory(module, networkStreamProviderProvider);
  }

  /**
   * Callers that already hold a NetworkStreamProvider can use this method directly, without a
   * factory.
   */
  public static UrlStreamSource provideUrlStreamSource(NetworkModule instance,
      NetworkStreamProvider networkStreamProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkService(networkStreamProvider));
  }
}
