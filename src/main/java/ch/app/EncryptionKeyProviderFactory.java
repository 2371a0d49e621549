/*
 * Creates EncryptionKeyProvider instances for injection from a FileSettingsStore. get() resolves
 * the store from the provider given at construction and passes it to newInstance, which calls the
 * constructor; create() builds the factory itself. Nothing is cached here and no scope is
 * recorded, so every get() returns a new provider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EncryptionKeyProviderFactory implements Factory<EncryptionKeyProvider> {
  public final Provider<FileSettingsStore> fileSettingsStoreProvider;

  public EncryptionKeyProviderFactory(Provider<FileSettingsStore> fileSettingsStoreProvider) {
    this.fileSettingsStoreProvider = fileSettingsStoreProvider;
  }

  @Override
  public EncryptionKeyProvider get() {
    return newInstance(fileSettingsStoreProvider.get());
  }

  public static EncryptionKeyProviderFactory create(
      Provider<FileSettingsStore> fileSettingsStoreProvider) {
    return new EncryptionKeyProviderFactory(fileSettingsStoreProvider);
  }

  public static EncryptionKeyProvider newInstance(FileSettingsStore fileStore) {
    return new EncryptionKeyProvider(fileStore);
  }
}
