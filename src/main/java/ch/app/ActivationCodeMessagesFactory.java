/*
 * Dagger factory that supplies ActivationCodeMessages by delegating to a provider method on
 * ActivationCodeModule. The constructor and create only store the module and two dependency
 * providers. Each get() pulls one value from each provider and passes them, with the module, to
 * the static provideActivationCodeMessages. Nothing is cached, so every get() asks the module
 * again.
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
public final class ActivationCodeMessagesFactory implements Factory<ActivationCodeMessages> {
  public final ActivationCodeModule module;

  public final Provider<ResendPromptProvider> resendPromptProviderProvider;

  public final Provider<ActivationCodeHandler> activationCodeHandlerProvider;

  public ActivationCodeMessagesFactory(ActivationCodeModule module, Provider<ResendPromptProvider> resendPromptProviderProvider,
      Provider<ActivationCodeHandler> activationCodeHandlerProvider) {
    this.module = module;
    this.resendPromptProviderProvider = resendPromptProviderProvider;
    this.activationCodeHandlerProvider = activationCodeHandlerProvider;
  }

  @Override
  public ActivationCodeMessages get() {
    // The resend-prompt provider is resolved before the handler provider, matching the module
    // method's parameter order.
    return provideActivationCodeMessages(module, resendPromptProviderProvider.get(), activationCodeHandlerProvider.get());
  }

  public static ActivationCodeMessagesFactory create(ActivationCodeModule module,
      Provider<ResendPromptProvider> resendPromptProviderProvider, Provider<ActivationCodeHandler> activationCodeHandlerProvider) {
    return new ActivationCodeMessagesFactory(module, resendPromptProviderProvider, activationCodeHandlerProvider);
  }

  public static ActivationCodeMessages provideActivationCodeMessages(ActivationCodeModule instance, ResendPromptProvider resendPromptProvider,
      ActivationCodeHandler activationCodeHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null ActivationCodeMessages.
    return Preconditions.checkNotNullFromProvides(instance.provideActivationCodeMessages(resendPromptProvider, activationCodeHandler));
  }
}
