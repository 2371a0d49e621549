/*
 * Dagger factory that hands a PushTanStorageProvider from its provider to PushTanModule and
 * returns the module's result as the ConfigProvider binding.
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
public final class PushTanModuleConfigProviderFactory implements Factory<ConfigProvider> {
  public final PushTanModule module;

  public final Provider<PushTanStorageProvider> pushTanStorageProviderProvider;

  public PushTanModuleConfigProviderFactory(PushTanModule module, Provider<PushTanStorageProvider> pushTanStorageProviderProvider) {
    this.module = module;
    this.pushTanStorageProviderProvider = pushTanStorageProviderProvider;
  }

  @Override
  public ConfigProvider get() {
    // The storage provider is asked again on every get(); nothing is cached in this class.
    return provideConfigProvider(module, pushTanStorageProviderProvider.get());
  }

  public static PushTanModuleConfigProviderFactory create(PushTanModule module,
      Provider<PushTanStorageProvider> pushTanStorageProviderProvider) {
    return new PushTanModuleConfigProviderFactory(module, pushTanStorageProviderProvider);
  }

  /**
   * Despite the method name, the module call used is providePushTanStorage, whose result is
   * returned as a ConfigProvider; a null result raises a NullPointerException.
   */
  public static ConfigProvider provideConfigProvider(PushTanModule module,
      PushTanStorageProvider pushTanStorageProvider) {
    return Preconditions.checkNotNullFromProvides(module.providePushTanStorage(pushTanStorageProvider));
  }
}
