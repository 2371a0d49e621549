package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory with no caching: every get() fetches EncryptionSettings from its provider and builds a
 * new CryptoEngine.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CryptoEngineFactory implements Factory<CryptoEngine> {
  public final Provider<EncryptionSettings> encryptionSettingsProvider;

  public CryptoEngineFactory(Provider<EncryptionSettings> encryptionSettingsProvider) {
    this.encryptionSettingsProvider = encryptionSettingsProvider;
  }

  @Override
  public CryptoEngine get() {
    return newInstance(encryptionSettingsProvider.get());
  }

  public static CryptoEngineFactory create(Provider<EncryptionSettings> encryptionSettingsProvider) {
    return new CryptoEngineFactory(encryptionSettingsProvider);
  }

  /**
   * Builds directly from an already resolved EncryptionSettings, without the provider.
   */
  public static CryptoEngine newInstance(EncryptionSettings encryptionSettings) {
    return new CryptoEngine(encryptionSettings);
  }
}
