/*
 * Dagger factory that produces an ActivationCodeVerifier by handing a resolved
 * ActivationCodeAuthenticator to ActivationCodeModule.provideAuthenticator. The instance form
 * resolves the authenticator from its provider on each get() call. The static provideService lets
 * generated components call the module directly with an already resolved value.
 */
package ch.app;

import ch.clx.map.activation_code_authenticator.ActivationCodeAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivationCodeServiceFactory implements Factory<ActivationCodeVerifier> {
  public final ActivationCodeModule module;

  public final Provider<ActivationCodeAuthenticator> authenticatorProvider;

  public ActivationCodeServiceFactory(ActivationCodeModule module,
      Provider<ActivationCodeAuthenticator> authenticatorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public ActivationCodeVerifier get() {
    return provideService(module, authenticatorProvider.get());
  }

  public static ActivationCodeServiceFactory create(ActivationCodeModule module,
      Provider<ActivationCodeAuthenticator> authenticatorProvider) {
    return new ActivationCodeServiceFactory(module, authenticatorProvider);
  }

  public static ActivationCodeVerifier provideService(ActivationCodeModule module,
      ActivationCodeAuthenticator authenticator) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null verifier never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticator(authenticator));
  }
}
