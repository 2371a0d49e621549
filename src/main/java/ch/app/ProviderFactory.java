/*
 * Supplies a BrowserPlugin from AuthModule.provideCommonAuthenticatorPlugin, passing the
 * DefaultBiometricStorage taken from its provider each time get() runs. The module is held
 * directly and reused across calls, and no plugin is cached.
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
public final class ProviderFactory implements Factory<BrowserPlugin> {
  public final AuthModule module;

  /**
   * Resolved on every get(), so the module receives whatever storage the provider returns at that
   * moment.
   */
  public final Provider<DefaultBiometricStorage> biometricStorageProvider;

  public ProviderFactory(AuthModule module,
      Provider<DefaultBiometricStorage> biometricStorageProvider) {
    this.module = module;
    this.biometricStorageProvider = biometricStorageProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideCommonAuthenticatorPlugin(module, biometricStorageProvider.get());
  }

  /**
   * Every call returns a new factory around the given module and provider.
   */
  public static ProviderFactory create(AuthModule module,
      Provider<DefaultBiometricStorage> biometricStorageProvider) {
    return new ProviderFactory(module, biometricStorageProvider);
  }

  public static BrowserPlugin provideCommonAuthenticatorPlugin(AuthModule instance,
      DefaultBiometricStorage biometricStorage) {
    // The module's result is null-checked, so a null return fails here instead of being injected
    // as BrowserPlugin.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonAuthenticatorPlugin(biometricStorage));
  }
}
