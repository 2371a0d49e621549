/*
 * Dagger factory that binds EncryptionSettings to what EncryptionModule.provideEncryptionSettings
 * builds from an EncryptionKeyProvider. get() resolves the key provider and calls the module each
 * time; any reuse under the Singleton scope happens outside this class.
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
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncryptionModule_ProvideEncryptionSettingsFactory implements Factory<EncryptionSettings> {
  public final EncryptionModule module;

  public final Provider<EncryptionKeyProvider> providerProvider;

  // Only stores references; nothing is resolved until get().
  public EncryptionModule_ProvideEncryptionSettingsFactory(EncryptionModule module,
      Provider<EncryptionKeyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public EncryptionSettings get() {
    return provide(module, providerProvider.get());
  }

  public static EncryptionModule_ProvideEncryptionSettingsFactory create(EncryptionModule module,
      Provider<EncryptionKeyProvider> providerProvider) {
    return new EncryptionModule_ProvideEncryptionSettingsFactory(module, providerProvider);
  }

  public static EncryptionSettings provide(EncryptionModule instance, EncryptionKeyProvider provider) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // no null settings object is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptionSettings(provider));
  }
}
