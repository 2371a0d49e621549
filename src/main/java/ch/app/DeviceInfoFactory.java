/*
 * Dagger factory for KeyDerivationParams that takes no providers. Every get() asks
 * SecurityModule.provideKeyStoreSettings for the value, and checkNotNullFromProvides rejects a
 * null result with NullPointerException.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceInfoFactory implements Factory<KeyDerivationParams> {
  public final SecurityModule securityModule;

  public DeviceInfoFactory(SecurityModule securityModule) {
    this.securityModule = securityModule;
  }

  @Override
  public KeyDerivationParams get() {
    return provideDeviceInfo(securityModule);
  }

  /**
   * Does the same as the constructor; the module is held for the factory's whole lifetime.
   */
  public static DeviceInfoFactory create(SecurityModule securityModule) {
    return new DeviceInfoFactory(securityModule);
  }

  public static KeyDerivationParams provideDeviceInfo(SecurityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyStoreSettings());
  }
}
