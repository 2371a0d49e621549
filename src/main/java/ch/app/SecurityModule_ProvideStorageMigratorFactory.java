/*
 * Dagger factory that binds AuthEventListener to what SecurityModule.provideStorageMigrator
 * returns for an EncryptedStorageHandler. It is unscoped: each get() resolves an
 * EncryptedStorageHandler and calls the module method again, with nothing cached here.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityModule_ProvideStorageMigratorFactory implements Factory<AuthEventListener> {
  public final SecurityModule module;

  public final Provider<EncryptedStorageHandler> providerProvider;

  // Stores references only; nothing is resolved until get() runs.
  public SecurityModule_ProvideStorageMigratorFactory(SecurityModule module,
      Provider<EncryptedStorageHandler> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AuthEventListener get() {
    return provide(module, providerProvider.get());
  }

  public static SecurityModule_ProvideStorageMigratorFactory create(SecurityModule module,
      Provider<EncryptedStorageHandler> providerProvider) {
    return new SecurityModule_ProvideStorageMigratorFactory(module, providerProvider);
  }

  public static AuthEventListener provide(SecurityModule instance, EncryptedStorageHandler provider) {
    // A null return from the module throws NullPointerException here, so no null listener is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStorageMigrator(provider));
  }
}
