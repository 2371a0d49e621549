/*
 * Dagger factory for DevicePropertiesRegistrar, whose binding carries Singleton scope metadata.
 * The message registrar is resolved at creation time. DeviceProperties is handed over as a
 * Provider, so the registrar decides when, and how often, to obtain device properties.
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
public final class DevicePropertiesRegistrarFactory implements Factory<DevicePropertiesRegistrar> {
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<DeviceProperties> devicePropertiesProvider;

  public DevicePropertiesRegistrarFactory(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<DeviceProperties> devicePropertiesProvider) {
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
  }

  @Override
  public DevicePropertiesRegistrar get() {
    // Only messageRegistrarProvider is dereferenced here. devicePropertiesProvider is passed on
    // unresolved, so nothing from DeviceProperties is built when the registrar is created.
    return newInstance(messageRegistrarProvider.get(), devicePropertiesProvider);
  }

  public static DevicePropertiesRegistrarFactory create(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<DeviceProperties> devicePropertiesProvider) {
    return new DevicePropertiesRegistrarFactory(messageRegistrarProvider, devicePropertiesProvider);
  }

  public static DevicePropertiesRegistrar newInstance(MessageRegistrar messageRegistrar,
      Provider<DeviceProperties> devicePropertiesProvider) {
    return new DevicePropertiesRegistrar(messageRegistrar, devicePropertiesProvider);
  }
}
