/*
 * Supplies a KeyManager2 by passing a provided DeviceKeyStore to
 * AuthModule.provideAuthenticationKeyStore. The binding is unscoped, so every get fetches a
 * DeviceKeyStore and calls the module again.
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
public final class ServiceModuleFactory implements Factory<KeyManager2> {
  public final AuthModule authModule;

  public final Provider<DeviceKeyStore> deviceKeyStoreProvider;

  public ServiceModuleFactory(AuthModule authModule,
      Provider<DeviceKeyStore> deviceKeyStoreProvider) {
    this.authModule = authModule;
    this.deviceKeyStoreProvider = deviceKeyStoreProvider;
  }

  @Override
  public KeyManager2 get() {
    return newInstance(authModule, deviceKeyStoreProvider.get());
  }

  public static ServiceModuleFactory create(AuthModule authModule,
      Provider<DeviceKeyStore> deviceKeyStoreProvider) {
    return new ServiceModuleFactory(authModule, deviceKeyStoreProvider);
  }

  /**
   * Direct path for callers that already hold the module and a DeviceKeyStore.
   */
  public static KeyManager2 newInstance(AuthModule authModule, DeviceKeyStore deviceKeyStore) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, rather
    // than passing the null on.
    return Preconditions.checkNotNullFromProvides(authModule.provideAuthenticationKeyStore(deviceKeyStore));
  }
}
