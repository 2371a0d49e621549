/*
 * Dagger factory that constructs AuthSessionFactory directly from DeviceProperties and
 * StoreFactory2. get() resolves both providers and delegates to newInstance, which the component
 * can also call with ready instances.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationFactory implements Factory<AuthSessionFactory> {
  public final Provider<DeviceProperties> devicePropertiesProvider;

  public final Provider<StoreFactory2> storeFactoryProvider;

  public ConfigurationFactory(Provider<DeviceProperties> devicePropertiesProvider,
      Provider<StoreFactory2> storeFactoryProvider) {
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public AuthSessionFactory get() {
    return newInstance(devicePropertiesProvider.get(), storeFactoryProvider.get());
  }

  public static ConfigurationFactory create(Provider<DeviceProperties> devicePropertiesProvider,
      Provider<StoreFactory2> storeFactoryProvider) {
    return new ConfigurationFactory(devicePropertiesProvider, storeFactoryProvider);
  }

  /**
   * The parameters hold instances, not providers, despite their names, and they go to the
   * constructor in the same order; with no scope set, each call yields a new object.
   */
  public static AuthSessionFactory newInstance(DeviceProperties devicePropertiesProvider,
      StoreFactory2 storeFactoryProvider) {
    return new AuthSessionFactory(devicePropertiesProvider, storeFactoryProvider);
  }
}
