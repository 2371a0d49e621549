/*
 * Builds a DeviceAuthenticator from seven injected dependencies. The constructor stores a provider
 * for each. get() queries them in the order of DeviceAuthenticator's constructor parameters and
 * passes the results to newInstance, which calls that constructor. Nothing is cached, so every
 * get() yields a new authenticator and triggers a fresh lookup in each provider. create and
 * newInstance let callers build the factory or the authenticator without the constructor or get().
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
public final class SevenDependencyFactory implements Factory<DeviceAuthenticator> {
  public final Provider<JwtCodec> jwtCodecProvider;

  public final Provider<KeyProvider> keyProviderProvider;

  public final Provider<AsyncRequester> asyncRequesterProvider;

  public final Provider<KeyManager2> keyManagerProvider;

  public final Provider<Logger3> loggerProvider;

  /**
   * Supplies the Broadcaster that DeviceAuthenticator receives as its extendedCallback argument.
   */
  public final Provider<Broadcaster> extendedCallbackProvider;

  public final Provider<ItemStore> itemStoreProvider;

  public SevenDependencyFactory(Provider<JwtCodec> jwtCodecProvider,
      Provider<KeyProvider> keyProviderProvider, Provider<AsyncRequester> asyncRequesterProvider,
      Provider<KeyManager2> keyManagerProvider, Provider<Logger3> loggerProvider,
      Provider<Broadcaster> extendedCallbackProvider, Provider<ItemStore> itemStoreProvider) {
    this.jwtCodecProvider = jwtCodecProvider;
    this.keyProviderProvider = keyProviderProvider;
    this.asyncRequesterProvider = asyncRequesterProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.loggerProvider = loggerProvider;
    this.extendedCallbackProvider = extendedCallbackProvider;
    this.itemStoreProvider = itemStoreProvider;
  }

  @Override
  public DeviceAuthenticator get() {
    // Arguments are positional, so this call, newInstance and the DeviceAuthenticator constructor
    // must list the seven values in the same order.
    return newInstance(jwtCodecProvider.get(), keyProviderProvider.get(), asyncRequesterProvider.get(), keyManagerProvider.get(), loggerProvider.get(), extendedCallbackProvider.get(), itemStoreProvider.get());
  }

  public static SevenDependencyFactory create(Provider<JwtCodec> jwtCodecProvider,
      Provider<KeyProvider> keyProviderProvider, Provider<AsyncRequester> asyncRequesterProvider,
      Provider<KeyManager2> keyManagerProvider, Provider<Logger3> loggerProvider,
      Provider<Broadcaster> extendedCallbackProvider, Provider<ItemStore> itemStoreProvider) {
    return new SevenDependencyFactory(jwtCodecProvider, keyProviderProvider, asyncRequesterProvider, keyManagerProvider, loggerProvider, extendedCallbackProvider, itemStoreProvider);
  }

  /**
   * Takes ready instances instead of providers, for callers that resolve the dependencies
   * themselves.
   */
  public static DeviceAuthenticator newInstance(JwtCodec jwtCodec, KeyProvider keyProvider,
      AsyncRequester asyncRequester, KeyManager2 keyManager, Logger3 logger,
      Broadcaster extendedCallback, ItemStore itemStore) {
    return new DeviceAuthenticator(jwtCodec, keyProvider, asyncRequester, keyManager, logger, extendedCallback, itemStore);
  }
}
