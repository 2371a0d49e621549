/*
 * Dagger factory that produces a SecureBrowserConfig by handing a resolved Storage to
 * SecureBrowserModule.provideSecureBrowserConfiguration.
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
public final class SecureBrowserModuleFactory implements Factory<SecureBrowserConfig> {
  public final SecureBrowserModule module;

  public final Provider<Storage> storageProvider;

  public SecureBrowserModuleFactory(SecureBrowserModule module, Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public SecureBrowserConfig get() {
    // The storage is resolved and the module is called again on each call.
    return provideSecureBrowserConfig2(module, storageProvider.get());
  }

  public static SecureBrowserModuleFactory create(SecureBrowserModule module,
      Provider<Storage> storageProvider) {
    return new SecureBrowserModuleFactory(module, storageProvider);
  }

  public static SecureBrowserConfig provideSecureBrowserConfig2(SecureBrowserModule instance,
      Storage configurationService) {
    // A null configuration from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSecureBrowserConfiguration(configurationService));
  }
}
