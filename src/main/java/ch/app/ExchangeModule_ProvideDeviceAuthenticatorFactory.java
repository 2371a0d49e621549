/*
 * Dagger factory that exposes DeviceAuthenticator under the Signer binding through
 * AuthenticatorModule.provideDeviceAuthenticator. get() resolves a DeviceAuthenticator and
 * delegates to provideInstance, which refuses a null result from the module.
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
public final class ExchangeModule_ProvideDeviceAuthenticatorFactory implements Factory<Signer> {
  /**
   * Unscoped binding: every get() pulls a DeviceAuthenticator from its provider and builds a new
   * Signer through the module.
   */
  public final AuthenticatorModule module;

  /**
   * Whatever DeviceAuthenticator this returns is passed straight to the module; any scoping of
   * that instance is up to the provider, not this factory.
   */
  public final Provider<DeviceAuthenticator> deviceAuthenticatorProvider;

  public ExchangeModule_ProvideDeviceAuthenticatorFactory(AuthenticatorModule module, Provider<DeviceAuthenticator> deviceAuthenticatorProvider) {
    this.module = module;
    this.deviceAuthenticatorProvider = deviceAuthenticatorProvider;
  }

  @Override
  public Signer get() {
    // If resolving the DeviceAuthenticator throws, no Signer is produced.
    return provideInstance(module, deviceAuthenticatorProvider.get());
  }

  public static ExchangeModule_ProvideDeviceAuthenticatorFactory create(AuthenticatorModule module,
      Provider<DeviceAuthenticator> deviceAuthenticatorProvider) {
    return new ExchangeModule_ProvideDeviceAuthenticatorFactory(module, deviceAuthenticatorProvider);
  }

  public static Signer provideInstance(AuthenticatorModule module, DeviceAuthenticator deviceAuthenticator) {
    // A null Signer from the module becomes a NullPointerException rather than a null binding.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceAuthenticator(deviceAuthenticator));
  }
}
