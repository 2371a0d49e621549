/*
 * Constructs PinBindingAuthenticator from seven dependencies, each behind its own Provider. get()
 * resolves all seven providers in field order and passes the results straight to the constructor,
 * so every call yields a new authenticator with freshly resolved inputs. The field names do not
 * follow the types they hold: clientProvider supplies KeyManager2, storageProvider JwtProcessor,
 * networkProvider KeyProvider, and so on.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SessionFactory2 implements Factory<PinBindingAuthenticator> {
  public final Provider<KeyManager2> clientProvider;

  public final Provider<JwtProcessor> storageProvider;

  public final Provider<KeyProvider> networkProvider;

  public final Provider<Logger3> cryptoProvider;

  public final Provider<AsyncRequester> notificationProvider;

  public final Provider<CryptoService3> tokenProvider;

  public final Provider<PinStore> configProvider;

  public SessionFactory2(Provider<KeyManager2> clientProvider,
      Provider<JwtProcessor> storageProvider, Provider<KeyProvider> networkProvider,
      Provider<Logger3> cryptoProvider, Provider<AsyncRequester> notificationProvider,
      Provider<CryptoService3> tokenProvider, Provider<PinStore> configProvider) {
    this.clientProvider = clientProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.cryptoProvider = cryptoProvider;
    this.notificationProvider = notificationProvider;
    this.tokenProvider = tokenProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PinBindingAuthenticator get() {
    // Arguments are positional and must follow provideSession's parameter list; a provider that
    // throws stops construction before it starts.
    return provideSession(clientProvider.get(), storageProvider.get(), networkProvider.get(), cryptoProvider.get(), notificationProvider.get(), tokenProvider.get(), configProvider.get());
  }

  public static SessionFactory2 create(Provider<KeyManager2> clientProvider,
      Provider<JwtProcessor> storageProvider, Provider<KeyProvider> networkProvider,
      Provider<Logger3> cryptoProvider, Provider<AsyncRequester> notificationProvider,
      Provider<CryptoService3> tokenProvider, Provider<PinStore> configProvider) {
    return new SessionFactory2(clientProvider, storageProvider, networkProvider, cryptoProvider, notificationProvider, tokenProvider, configProvider);
  }

  // Each of the seven parameters has a distinct type, so a swapped argument fails to compile
  // rather than silently wiring the wrong dependency.
  public static PinBindingAuthenticator provideSession(KeyManager2 client, JwtProcessor storage,
      KeyProvider network, Logger3 crypto, AsyncRequester notification, CryptoService3 token,
      PinStore config) {
    return new PinBindingAuthenticator(client, storage, network, crypto, notification, token, config);
  }
}
