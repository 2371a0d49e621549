/*
 * Produces DefaultStorage objects from DeviceProperties and a StoreFactory2, fetching both from
 * their providers on each get(). The Singleton scope exists only as metadata. This class builds a
 * new DefaultStorage on every call and keeps none of them.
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
public final class ServiceFactory implements Factory<DefaultStorage> {
  public final Provider<DeviceProperties> devicePropertiesProvider;

  public final Provider<StoreFactory2> storeFactoryProvider;

  public ServiceFactory(Provider<DeviceProperties> devicePropertiesProvider,
      Provider<StoreFactory2> storeFactoryProvider) {
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public DefaultStorage get() {
    return newInstance(devicePropertiesProvider.get(), storeFactoryProvider.get());
  }

  public static ServiceFactory create(Provider<DeviceProperties> devicePropertiesProvider,
      Provider<StoreFactory2> storeFactoryProvider) {
    return new ServiceFactory(devicePropertiesProvider, storeFactoryProvider);
  }

  /**
   * Builds a DefaultStorage directly from ready dependencies, without going through the providers.
   */
  public static DefaultStorage newInstance(DeviceProperties deviceProperties,
      StoreFactory2 storeFactory) {
    return new DefaultStorage(deviceProperties, storeFactory);
  }
}
