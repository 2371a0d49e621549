/*
 * Builds a CachedStoreRegistry from five providers. get resolves them in order (crypto service,
 * auth event listener, secret key generator, name resolver, store factory) and hands them to
 * newInstance, which passes them to the constructor in that same order. The Singleton scope
 * metadata marks the binding as scoped, yet this factory itself creates a new registry on every
 * get, so any caching happens in whatever wraps it.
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
public final class AggregateFactory implements Factory<CachedStoreRegistry> {
  public final Provider<CryptoService> cryptoServiceProvider;

  public final Provider<AuthEventListener> authEventListenerProvider;

  public final Provider<SecretKeyGenerator> secretKeyGeneratorProvider;

  public final Provider<NameResolver> nameResolverProvider;

  public final Provider<StoreFactory2> storeFactoryProvider;

  public AggregateFactory(Provider<CryptoService> cryptoServiceProvider,
      Provider<AuthEventListener> authEventListenerProvider,
      Provider<SecretKeyGenerator> secretKeyGeneratorProvider,
      Provider<NameResolver> nameResolverProvider,
      Provider<StoreFactory2> storeFactoryProvider) {
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.authEventListenerProvider = authEventListenerProvider;
    this.secretKeyGeneratorProvider = secretKeyGeneratorProvider;
    this.nameResolverProvider = nameResolverProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public CachedStoreRegistry get() {
    // All five providers are resolved eagerly, so a provider that throws stops construction before
    // any registry exists.
    return newInstance(cryptoServiceProvider.get(), authEventListenerProvider.get(), secretKeyGeneratorProvider.get(), nameResolverProvider.get(), storeFactoryProvider.get());
  }

  public static AggregateFactory create(Provider<CryptoService> cryptoServiceProvider,
      Provider<AuthEventListener> authEventListenerProvider,
      Provider<SecretKeyGenerator> secretKeyGeneratorProvider,
      Provider<NameResolver> nameResolverProvider,
      Provider<StoreFactory2> storeFactoryProvider) {
    return new AggregateFactory(cryptoServiceProvider, authEventListenerProvider, secretKeyGeneratorProvider, nameResolverProvider, storeFactoryProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies and need no providers.
   */
  public static CachedStoreRegistry newInstance(CryptoService cryptoService,
      AuthEventListener authEventListener, SecretKeyGenerator secretKeyGenerator,
      NameResolver nameResolver, StoreFactory2 storeFactory) {
    return new CachedStoreRegistry(cryptoService, authEventListener, secretKeyGenerator, nameResolver, storeFactory);
  }
}
