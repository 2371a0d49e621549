/*
 * Dagger factory for DeviceKeyStore. Each get resolves the KeyProvider, ResultLookup, NameResolver
 * and Logger3 providers and builds a new store through newInstance. create wraps the providers
 * without resolving them. The same argument order runs through the constructor, create, get and
 * newInstance.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ServiceFactory2 implements Factory<DeviceKeyStore> {
  /**
   * Field and parameter names do not match their types. repositoryProvider yields ResultLookup,
   * factoryProvider yields NameResolver and configProvider yields Logger3.
   */
  public final Provider<KeyProvider> serviceProvider;

  public final Provider<ResultLookup> repositoryProvider;

  public final Provider<NameResolver> factoryProvider;

  public final Provider<Logger3> configProvider;

  public ServiceFactory2(Provider<KeyProvider> serviceProvider,
      Provider<ResultLookup> repositoryProvider, Provider<NameResolver> factoryProvider,
      Provider<Logger3> configProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.factoryProvider = factoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DeviceKeyStore get() {
    return newInstance(serviceProvider.get(), repositoryProvider.get(), factoryProvider.get(), configProvider.get());
  }

  public static ServiceFactory2 create(Provider<KeyProvider> serviceProvider,
      Provider<ResultLookup> repositoryProvider, Provider<NameResolver> factoryProvider,
      Provider<Logger3> configProvider) {
    return new ServiceFactory2(serviceProvider, repositoryProvider, factoryProvider, configProvider);
  }

  public static DeviceKeyStore newInstance(KeyProvider service, ResultLookup repository,
      NameResolver factory, Logger3 config) {
    return new DeviceKeyStore(service, repository, factory, config);
  }
}
