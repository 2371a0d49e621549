/*
 * Dagger Factory that builds a DeviceActivationManager from six dependencies covering JWT
 * processing, device properties, keys, encryption, Base64 coding and logging. Each get() resolves
 * all six Providers in constructor order and constructs a new manager; create() and the
 * constructor only store the Providers.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded and no instance is kept, so every get() yields a distinct manager built
 * from freshly resolved dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceActivationManagerFactory implements Factory<DeviceActivationManager> {
  public final Provider<JwtProcessor> jwtProcessorProvider;

  public final Provider<DeviceProperties> devicePropertiesProvider;

  public final Provider<KeyProvider> keyProviderProvider;

  public final Provider<EncryptionService> cryptoServiceProvider;

  public final Provider<Base64Codec> base64CodecProvider;

  public final Provider<Logger3> loggerProvider;

  public DeviceActivationManagerFactory(Provider<JwtProcessor> jwtProcessorProvider,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<KeyProvider> keyProviderProvider, Provider<EncryptionService> cryptoServiceProvider,
      Provider<Base64Codec> base64CodecProvider, Provider<Logger3> loggerProvider) {
    this.jwtProcessorProvider = jwtProcessorProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.keyProviderProvider = keyProviderProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.base64CodecProvider = base64CodecProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeviceActivationManager get() {
    // Java evaluates the arguments left to right, so a Provider that throws stops construction and
    // the Providers after it are never resolved.
    return provideDeviceActivationManager(jwtProcessorProvider.get(), devicePropertiesProvider.get(), keyProviderProvider.get(), cryptoServiceProvider.get(), base64CodecProvider.get(), loggerProvider.get());
  }

  public static DeviceActivationManagerFactory create(Provider<JwtProcessor> jwtProcessorProvider,
      Provider<DeviceProperties> devicePropertiesProvider, Provider<KeyProvider> keyProviderProvider,
      Provider<EncryptionService> cryptoServiceProvider, Provider<Base64Codec> base64CodecProvider,
      Provider<Logger3> loggerProvider) {
    return new DeviceActivationManagerFactory(jwtProcessorProvider, devicePropertiesProvider, keyProviderProvider, cryptoServiceProvider, base64CodecProvider, loggerProvider);
  }

  /**
   * Static entry that skips Providers entirely, for callers that already hold the six
   * dependencies; it adds no checks on them.
   */
  public static DeviceActivationManager provideDeviceActivationManager(JwtProcessor jwtProcessor,
      DeviceProperties deviceProperties, KeyProvider keyProvider, EncryptionService cryptoService,
      Base64Codec base64Codec, Logger3 logger) {
    return new DeviceActivationManager(jwtProcessor, deviceProperties, keyProvider, cryptoService, base64Codec, logger);
  }
}
