/*
 * Yields SecureStorage by passing the BiometricStorageImpl from its provider to
 * BiometricStorageModule.provideBiometricStorage. Each get() resolves the provider and calls the
 * module again, keeping no instance of its own.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResultFactory implements Factory<SecureStorage> {
  public final BiometricStorageModule module;

  public final Provider<BiometricStorageImpl> providerProvider;

  public ResultFactory(BiometricStorageModule module,
      Provider<BiometricStorageImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SecureStorage get() {
    return provideResult(module, providerProvider.get());
  }

  public static ResultFactory create(BiometricStorageModule module,
      Provider<BiometricStorageImpl> providerProvider) {
    return new ResultFactory(module, providerProvider);
  }

  // Static entry point for callers holding the module and implementation; a null from
  // provideBiometricStorage surfaces as NullPointerException.
  public static SecureStorage provideResult(BiometricStorageModule instance,
      BiometricStorageImpl provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricStorage(provider));
  }
}
