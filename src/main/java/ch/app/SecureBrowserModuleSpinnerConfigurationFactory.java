/*
 * Dagger factory that passes a Storage from its provider to
 * SecureBrowserModule.provideSpinnerConfiguration on each get() and returns the result, with no
 * caching in this class.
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
public final class SecureBrowserModuleSpinnerConfigurationFactory implements Factory<SpinnerConfiguration> {
  public final SecureBrowserModule module;

  public final Provider<Storage> storageProvider;

  /**
   * The module is fixed for each factory; only the Storage is looked up on every call.
   */
  public SecureBrowserModuleSpinnerConfigurationFactory(SecureBrowserModule module, Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public SpinnerConfiguration get() {
    return provideSpinnerConfiguration(module, storageProvider.get());
  }

  public static SecureBrowserModuleSpinnerConfigurationFactory create(SecureBrowserModule module,
      Provider<Storage> storageProvider) {
    return new SecureBrowserModuleSpinnerConfigurationFactory(module, storageProvider);
  }

  public static SpinnerConfiguration provideSpinnerConfiguration(SecureBrowserModule module, Storage storage) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so this
    // binding never yields null.
    return Preconditions.checkNotNullFromProvides(module.provideSpinnerConfiguration(storage));
  }
}
