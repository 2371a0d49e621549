/*
 * Dagger factory building a SessionConfig from five dependencies: key derivation parameters, file
 * storage, device properties, a StoreFactory2 and a certificate hasher. get() resolves each
 * provider once and passes the results to the static provide method, which constructs the config.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata only. This factory constructs a new SessionConfig on
 * every get(), so a single shared instance relies on the component caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionConfigFactory implements Factory<SessionConfig> {
  public final Provider<KeyDerivationParams> keyDerivationParamsProvider;

  public final Provider<FileStorage> fileStorageProvider;

  public final Provider<DeviceProperties> devicePropertiesProvider;

  public final Provider<StoreFactory2> storeFactoryProvider;

  public final Provider<CertificateHasher> certificateHasherProvider;

  public SessionConfigFactory(Provider<KeyDerivationParams> keyDerivationParamsProvider,
      Provider<FileStorage> fileStorageProvider, Provider<DeviceProperties> devicePropertiesProvider,
      Provider<StoreFactory2> storeFactoryProvider, Provider<CertificateHasher> certificateHasherProvider) {
    this.keyDerivationParamsProvider = keyDerivationParamsProvider;
    this.fileStorageProvider = fileStorageProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.certificateHasherProvider = certificateHasherProvider;
  }

  @Override
  public SessionConfig get() {
    // Providers are resolved from left to right in constructor order; if one of them fails, the
    // build stops before SessionConfig is constructed.
    return provideSessionConfig(keyDerivationParamsProvider.get(), fileStorageProvider.get(),
        devicePropertiesProvider.get(), storeFactoryProvider.get(), certificateHasherProvider.get());
  }

  public static SessionConfigFactory create(Provider<KeyDerivationParams> keyDerivationParamsProvider,
      Provider<FileStorage> fileStorageProvider, Provider<DeviceProperties> devicePropertiesProvider,
      Provider<StoreFactory2> storeFactoryProvider, Provider<CertificateHasher> certificateHasherProvider) {
    return new SessionConfigFactory(keyDerivationParamsProvider, fileStorageProvider,
        devicePropertiesProvider, storeFactoryProvider, certificateHasherProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies; the parameter order must
   * match the SessionConfig constructor.
   */
  public static SessionConfig provideSessionConfig(KeyDerivationParams keyDerivationParams,
      FileStorage fileStorage, DeviceProperties deviceProperties, StoreFactory2 storeFactory,
      CertificateHasher certificateHasher) {
    return new SessionConfig(keyDerivationParams, fileStorage, deviceProperties, storeFactory, certificateHasher);
  }
}
