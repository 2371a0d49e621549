/*
 * Constructs DeviceJwtAuthenticator objects from seven providers: storage, encryption, Base64
 * codec, logger, device properties, notifier and JSON parser. The factory is unscoped, so every
 * get() resolves all seven and passes them in constructor order to newInstance(). Callers that
 * already hold the instances can call newInstance() directly. create() only stores the providers,
 * so nothing is resolved until get() runs.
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
public final class DeviceJwtAuthenticatorFactory implements Factory<DeviceJwtAuthenticator> {
  public final Provider<Storage> storageProvider;

  public final Provider<EncryptionService> encryptionProvider;

  public final Provider<Base64Codec> base64CodecProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<DeviceProperties> deviceProperilesProvider;

  public final Provider<Notifier> notifierProvider;

  public final Provider<JsonParser2> jsonParserProvider;

  /**
   * Providers are stored as given; none of them is called during construction.
   */
  public DeviceJwtAuthenticatorFactory(Provider<Storage> storageProvider, Provider<EncryptionService> encryptionProvider,
      Provider<Base64Codec> base64CodecProvider, Provider<Logger3> loggerProvider,
      Provider<DeviceProperties> deviceProperilesProvider, Provider<Notifier> notifierProvider,
      Provider<JsonParser2> jsonParserProvider) {
    this.storageProvider = storageProvider;
    this.encryptionProvider = encryptionProvider;
    this.base64CodecProvider = base64CodecProvider;
    this.loggerProvider = loggerProvider;
    this.deviceProperilesProvider = deviceProperilesProvider;
    this.notifierProvider = notifierProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public DeviceJwtAuthenticator get() {
    // Arguments are evaluated left to right, so if one provider throws, the later providers are
    // never called and no authenticator is built.
    return newInstance(storageProvider.get(), encryptionProvider.get(), base64CodecProvider.get(), loggerProvider.get(), deviceProperilesProvider.get(), notifierProvider.get(), jsonParserProvider.get());
  }

  public static DeviceJwtAuthenticatorFactory create(Provider<Storage> storageProvider,
      Provider<EncryptionService> encryptionProvider, Provider<Base64Codec> base64CodecProvider,
      Provider<Logger3> loggerProvider, Provider<DeviceProperties> deviceProperilesProvider,
      Provider<Notifier> notifierProvider, Provider<JsonParser2> jsonParserProvider) {
    return new DeviceJwtAuthenticatorFactory(storageProvider, encryptionProvider, base64CodecProvider, loggerProvider, deviceProperilesProvider, notifierProvider, jsonParserProvider);
  }

  /**
   * Takes resolved instances rather than providers, so code outside Dagger can build an
   * authenticator directly.
   */
  public static DeviceJwtAuthenticator newInstance(Storage storage, EncryptionService encryption,
      Base64Codec base64Codec, Logger3 logger, DeviceProperties deviceProperiles,
      Notifier notifier, JsonParser2 jsonParser) {
    return new DeviceJwtAuthenticator(storage, encryption, base64Codec, logger, deviceProperiles, notifier, jsonParser);
  }
}
