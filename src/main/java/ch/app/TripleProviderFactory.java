/*
 * Dagger factory that builds a new BiometricHandler on each get(). Only the registrar is resolved
 * up front; the SecureStorage and Base64Codec providers are passed on unresolved, so the handler
 * decides when to obtain them. Any reuse under the Singleton scope happens outside this class, and
 * no null check is applied.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class TripleProviderFactory implements Factory<BiometricHandler> {
  public final Provider<MessageRegistrar> registrarProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<Base64Codec> codecProvider;

  public TripleProviderFactory(Provider<MessageRegistrar> registrarProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Base64Codec> codecProvider) {
    this.registrarProvider = registrarProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.codecProvider = codecProvider;
  }

  @Override
  public BiometricHandler get() {
    return provide(registrarProvider.get(), secureStorageProvider, codecProvider);
  }

  public static TripleProviderFactory create(Provider<MessageRegistrar> registrarProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Base64Codec> codecProvider) {
    return new TripleProviderFactory(registrarProvider, secureStorageProvider, codecProvider);
  }

  // Takes the same mix as get() passes: one resolved value and two providers.
  public static BiometricHandler provide(MessageRegistrar registrar,
      Provider<SecureStorage> secureStorage, Provider<Base64Codec> codec) {
    return new BiometricHandler(registrar, secureStorage, codec);
  }
}
