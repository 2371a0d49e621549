/*
 * Dagger factory for the SecretStore binding. get resolves a BiometricAuthenticator, passes it to
 * the module's provideBiometricAuthenticator method and returns the result; a null result makes
 * checkNotNullFromProvides throw a NullPointerException instead of injecting null. create only
 * wraps the module and the provider.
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
public final class ProvideBiometricAuthenticatorFactory implements Factory<SecretStore> {
  public final BiometricModule module;

  public final Provider<BiometricAuthenticator> biometricAuthenticatorProvider;

  public ProvideBiometricAuthenticatorFactory(BiometricModule module, Provider<BiometricAuthenticator> biometricAuthenticatorProvider) {
    this.module = module;
    this.biometricAuthenticatorProvider = biometricAuthenticatorProvider;
  }

  @Override
  public SecretStore get() {
    // Nothing is cached here, so each call asks the module again with whatever the authenticator
    // provider returns now.
    return provideBiometricAuthenticator(module, biometricAuthenticatorProvider.get());
  }

  public static ProvideBiometricAuthenticatorFactory create(BiometricModule module,
      Provider<BiometricAuthenticator> biometricAuthenticatorProvider) {
    return new ProvideBiometricAuthenticatorFactory(module, biometricAuthenticatorProvider);
  }

  public static SecretStore provideBiometricAuthenticator(BiometricModule instance,
      BiometricAuthenticator biometricAuthenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricAuthenticator(biometricAuthenticator));
  }
}
