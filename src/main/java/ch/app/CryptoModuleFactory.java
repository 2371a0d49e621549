/*
 * Dagger factory that supplies RemoteBindingService by passing a resolved PinBindingAuthenticator
 * to PinAuthModule.providePinAuthenticator. get() resolves the provider on each call and delegates
 * to the static provideCrypto, which the component may also call directly.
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
public final class CryptoModuleFactory implements Factory<RemoteBindingService> {
  public final PinAuthModule module;

  public final Provider<PinBindingAuthenticator> pinBindingAuthenticatorProvider;

  public CryptoModuleFactory(PinAuthModule module,
      Provider<PinBindingAuthenticator> pinBindingAuthenticatorProvider) {
    this.module = module;
    this.pinBindingAuthenticatorProvider = pinBindingAuthenticatorProvider;
  }

  @Override
  public RemoteBindingService get() {
    return provideCrypto(module, pinBindingAuthenticatorProvider.get());
  }

  public static CryptoModuleFactory create(PinAuthModule module,
      Provider<PinBindingAuthenticator> pinBindingAuthenticatorProvider) {
    return new CryptoModuleFactory(module, pinBindingAuthenticatorProvider);
  }

  public static RemoteBindingService provideCrypto(PinAuthModule instance,
      PinBindingAuthenticator pinBindingAuthenticator) {
    // A null from the module method raises NullPointerException here instead of becoming a null
    // binding; any other result is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePinAuthenticator(pinBindingAuthenticator));
  }
}
