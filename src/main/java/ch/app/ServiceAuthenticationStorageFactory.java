/*
 * Dagger factory for ServiceAuthenticationStorage. The constructor and create() store a
 * ProfileModule and an AuthSessionFactory provider, and get() combines them through the static
 * proxy. The proxy can also be called with an already resolved AuthSessionFactory, without any
 * provider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() resolves an AuthSessionFactory and asks ProfileModule
 * for storage. This factory keeps no instance of its own.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceAuthenticationStorageFactory implements Factory<ServiceAuthenticationStorage> {
  public final ProfileModule module;

  public final Provider<AuthSessionFactory> authSessionFactoryProvider;

  public ServiceAuthenticationStorageFactory(
      ProfileModule module, Provider<AuthSessionFactory> authSessionFactoryProvider) {
    this.module = module;
    this.authSessionFactoryProvider = authSessionFactoryProvider;
  }

  @Override
  public ServiceAuthenticationStorage get() {
    return provideServiceAuthenticationStorage(module, authSessionFactoryProvider.get());
  }

  public static ServiceAuthenticationStorageFactory create(
      ProfileModule module, Provider<AuthSessionFactory> authSessionFactoryProvider) {
    return new ServiceAuthenticationStorageFactory(module, authSessionFactoryProvider);
  }

  /** Proxies {@link ProfileModule#provideServiceAuthenticationStorage(AuthSessionFactory)}. */
  public static ServiceAuthenticationStorage provideServiceAuthenticationStorage(
      ProfileModule instance, AuthSessionFactory authSessionFactory) {
    // checkNotNullFromProvides throws when the module returns null, so a null storage never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(
        instance.provideServiceAuthenticationStorage(authSessionFactory));
  }
}
