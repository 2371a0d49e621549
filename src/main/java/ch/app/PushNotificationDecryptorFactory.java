/*
 * Dagger factory for PushNotificationDecryptor that holds eight providers, one per constructor
 * argument, and builds the decryptor by calling its constructor directly instead of going through
 * a module. get() resolves every provider in the order the fields are declared and passes the
 * results positionally to provideService, which forwards them unchanged. The create() parameters,
 * the fields and the constructor call must stay aligned in type and order whenever a dependency is
 * added or moved.
 */
package ch.app;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PushNotificationDecryptorFactory implements Factory<PushNotificationDecryptor> {
  public final Provider<KeyManager2> deviceStateProvider;

  public final Provider<RemoteBindingService> remoteBindingProvider;

  public final Provider<SecretStore> secretStoreProvider;

  public final Provider<KeyManager3> keyManagerProvider;

  public final Provider<EncryptionService> encryptionProvider;

  public final Provider<CryptoService3> cryptoServiceProvider;

  public final Provider<Base64Codec> codecProvider;

  public final Provider<GsonBuilder> gsonBuilderProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get() is
   * called.
   */
  public PushNotificationDecryptorFactory(Provider<KeyManager2> deviceStateProvider,
      Provider<RemoteBindingService> remoteBindingProvider, Provider<SecretStore> secretStoreProvider,
      Provider<KeyManager3> keyManagerProvider, Provider<EncryptionService> encryptionProvider,
      Provider<CryptoService3> cryptoServiceProvider, Provider<Base64Codec> codecProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.deviceStateProvider = deviceStateProvider;
    this.remoteBindingProvider = remoteBindingProvider;
    this.secretStoreProvider = secretStoreProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.encryptionProvider = encryptionProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.codecProvider = codecProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public PushNotificationDecryptor get() {
    // Each call resolves all eight providers again, so a new decryptor is built per get() unless
    // the injecting component caches it.
    return provideService(deviceStateProvider.get(), remoteBindingProvider.get(), secretStoreProvider.get(), keyManagerProvider.get(), encryptionProvider.get(), cryptoServiceProvider.get(), codecProvider.get(), gsonBuilderProvider.get());
  }

  public static PushNotificationDecryptorFactory create(Provider<KeyManager2> deviceStateProvider,
      Provider<RemoteBindingService> remoteBindingProvider, Provider<SecretStore> secretStoreProvider,
      Provider<KeyManager3> keyManagerProvider, Provider<EncryptionService> encryptionProvider,
      Provider<CryptoService3> cryptoServiceProvider, Provider<Base64Codec> codecProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new PushNotificationDecryptorFactory(deviceStateProvider, remoteBindingProvider, secretStoreProvider, keyManagerProvider, encryptionProvider, cryptoServiceProvider, codecProvider, gsonBuilderProvider);
  }

  public static PushNotificationDecryptor provideService(KeyManager2 deviceState,
      RemoteBindingService remoteBinding, SecretStore secretStore, KeyManager3 keyManager,
      EncryptionService encryption, CryptoService3 sign, Base64Codec codec,
      GsonBuilder gsonBuilder) {
    // No null check is applied here, unlike the module-backed factories, because a constructor
    // call cannot return null.
    return new PushNotificationDecryptor(deviceState, remoteBinding, secretStore, keyManager, encryption, sign, codec, gsonBuilder);
  }
}
