/*
 * Creates KeyManager instances directly through their constructor from a KeyDerivationParams
 * provider, with no module method in between.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope, so every get builds a new KeyManager from a freshly provided KeyDerivationParams.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateHolderFactory implements Factory<KeyManager> {
  public final Provider<KeyDerivationParams> settingsStoreProvider;

  public StateHolderFactory(Provider<KeyDerivationParams> settingsStoreProvider) {
    this.settingsStoreProvider = settingsStoreProvider;
  }

  @Override
  public KeyManager get() {
    // No null check is applied here, unlike the module-backed factories, because a constructor
    // cannot return null.
    return newInstance(settingsStoreProvider.get());
  }

  public static StateHolderFactory create(Provider<KeyDerivationParams> settingsStoreProvider) {
    return new StateHolderFactory(settingsStoreProvider);
  }

  /**
   * Usable without a provider when a KeyDerivationParams is already at hand.
   */
  public static KeyManager newInstance(KeyDerivationParams settingsStore) {
    return new KeyManager(settingsStore);
  }
}
