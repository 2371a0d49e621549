/*
 * Builds ActivationCodeHandler instances for Dagger from two providers. create() only stores the
 * providers. get() resolves the MessageRegistrar at call time but passes the
 * ActivationCodeVerifier provider through unresolved, so the handler decides when, and how often,
 * a verifier is obtained. newInstance() is the static construction path that both get() and direct
 * callers use.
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
public final class ActivationCodeHandlerFactory implements Factory<ActivationCodeHandler> {
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<ActivationCodeVerifier> activationCodeVerifierProvider;

  public ActivationCodeHandlerFactory(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<ActivationCodeVerifier> activationCodeVerifierProvider) {
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.activationCodeVerifierProvider = activationCodeVerifierProvider;
  }

  @Override
  public ActivationCodeHandler get() {
    // Only the registrar is resolved here; the verifier stays lazy because the handler's
    // constructor takes a Provider, not an instance.
    return newInstance(messageRegistrarProvider.get(), activationCodeVerifierProvider);
  }

  public static ActivationCodeHandlerFactory create(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<ActivationCodeVerifier> activationCodeVerifierProvider) {
    return new ActivationCodeHandlerFactory(messageRegistrarProvider, activationCodeVerifierProvider);
  }

  public static ActivationCodeHandler newInstance(MessageRegistrar messageRegistrar,
      Provider<ActivationCodeVerifier> activationCodeVerifier) {
    return new ActivationCodeHandler(messageRegistrar, activationCodeVerifier);
  }
}
