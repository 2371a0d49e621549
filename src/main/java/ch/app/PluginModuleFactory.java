/*
 * Dagger factory that obtains a FileSettingsStore by passing a resolved JsonAssetReader to
 * PluginModule.provideSaRomDecryptor.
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
public final class PluginModuleFactory implements Factory<FileSettingsStore> {
  public final PluginModule module;

  public final Provider<JsonAssetReader> jsonAssetReaderProvider;

  public PluginModuleFactory(PluginModule module, Provider<JsonAssetReader> jsonAssetReaderProvider) {
    this.module = module;
    this.jsonAssetReaderProvider = jsonAssetReaderProvider;
  }

  @Override
  public FileSettingsStore get() {
    // Resolves the reader and calls the module on every call; nothing is cached here.
    return provideFileSettingsStore(module, jsonAssetReaderProvider.get());
  }

  public static PluginModuleFactory create(PluginModule module,
      Provider<JsonAssetReader> jsonAssetReaderProvider) {
    return new PluginModuleFactory(module, jsonAssetReaderProvider);
  }

  public static FileSettingsStore provideFileSettingsStore(PluginModule instance,
      JsonAssetReader jsonFileReader) {
    // A null returned by the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSaRomDecryptor(jsonFileReader));
  }
}
