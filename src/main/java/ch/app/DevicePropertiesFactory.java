/*
 * Dagger factory that obtains DeviceProperties from DeviceModule. Each get() resolves a
 * DeviceInfoProvider and passes it, with the stored module, to the static proxy. The proxy can
 * also be called directly with resolved values. Nothing is cached, so each call reaches the module
 * again.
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
public final class DevicePropertiesFactory implements Factory<DeviceProperties> {
  public final DeviceModule module;

  public final Provider<DeviceInfoProvider> deviceInfoProviderProvider;

  public DevicePropertiesFactory(DeviceModule module, Provider<DeviceInfoProvider> deviceInfoProviderProvider) {
    this.module = module;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
  }

  @Override
  public DeviceProperties get() {
    return provideDeviceProperties(module, deviceInfoProviderProvider.get());
  }

  public static DevicePropertiesFactory create(
      DeviceModule module, Provider<DeviceInfoProvider> deviceInfoProviderProvider) {
    return new DevicePropertiesFactory(module, deviceInfoProviderProvider);
  }

  /** Proxies {@link DeviceModule#provideDeviceProperties(DeviceInfoProvider)}. */
  public static DeviceProperties provideDeviceProperties(
      DeviceModule instance, DeviceInfoProvider deviceInfoProvider) {
    // checkNotNullFromProvides throws if the module returns null, so no null DeviceProperties
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceProperties(deviceInfoProvider));
  }
}
