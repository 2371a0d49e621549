/*
 * Dagger Factory that gets a CipherEngine from ConfigurationModule.provideConfigurationEncryption.
 * Each get() resolves a CipherWrapper and calls the module method again, as no scope is recorded.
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
public final class CipherEngineFactory implements Factory<CipherEngine> {
  /**
   * The same module instance, fixed at construction, serves every get().
   */
  public final ConfigurationModule module;

  public final Provider<CipherWrapper> cipherWrapperProvider;

  public CipherEngineFactory(ConfigurationModule module,
      Provider<CipherWrapper> cipherWrapperProvider) {
    this.module = module;
    this.cipherWrapperProvider = cipherWrapperProvider;
  }

  @Override
  public CipherEngine get() {
    return provideCipherEngine(module, cipherWrapperProvider.get());
  }

  public static CipherEngineFactory create(ConfigurationModule module,
      Provider<CipherWrapper> cipherWrapperProvider) {
    return new CipherEngineFactory(module, cipherWrapperProvider);
  }

  public static CipherEngine provideCipherEngine(ConfigurationModule module,
      CipherWrapper cipherWrapper) {
    // checkNotNullFromProvides throws if the module method returns null, so a null CipherEngine
    // never leaves this factory.
    return Preconditions.checkNotNullFromProvides(module.provideConfigurationEncryption(cipherWrapper));
  }
}
