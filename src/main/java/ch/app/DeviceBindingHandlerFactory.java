/*
 * Dagger factory for DeviceBindingHandler, marked with singleton scope metadata. It stores six
 * providers. get resolves the MessageListener, MessageRegistrar and ConditionEvaluator immediately
 * and passes the remaining three providers on unresolved, as the comment in get explains. Each
 * call builds a new handler; this class does not keep one.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceBindingHandlerFactory implements Factory<DeviceBindingHandler> {
    /**
     * Resolved on every get call; its value becomes the handler's first constructor argument.
     */
    public final Provider<MessageListener> updateCheckerProvider;

    public final Provider<MessageRegistrar> messageRegistrarProvider;

    public final Provider<ConditionEvaluator> conditionEvaluatorProvider;

    /**
     * Passed to the handler as a provider and never resolved in this class, like the dialog and
     * translation providers below.
     */
    public final Provider<Signer> signerProvider;

    public final Provider<DialogService> dialogServiceProvider;

    public final Provider<TranslationService> translationServiceProvider;

    /**
     * Stores the providers only; nothing is resolved at construction.
     */
    public DeviceBindingHandlerFactory(Provider<MessageListener> updateCheckerProvider,
            Provider<MessageRegistrar> messageRegistrarProvider, Provider<ConditionEvaluator> conditionEvaluatorProvider,
            Provider<Signer> signerProvider, Provider<DialogService> dialogServiceProvider,
            Provider<TranslationService> translationServiceProvider) {
        this.updateCheckerProvider = updateCheckerProvider;
        this.messageRegistrarProvider = messageRegistrarProvider;
        this.conditionEvaluatorProvider = conditionEvaluatorProvider;
        this.signerProvider = signerProvider;
        this.dialogServiceProvider = dialogServiceProvider;
        this.translationServiceProvider = translationServiceProvider;
    }

    @Override
    public DeviceBindingHandler get() {
        // The first three dependencies are resolved now. Signer, DialogService and TranslationService
        // go in as providers, so they are not resolved until the handler calls get() on them.
        return provideEventForwarder(updateCheckerProvider.get(), messageRegistrarProvider.get(), conditionEvaluatorProvider.get(), signerProvider, dialogServiceProvider, translationServiceProvider);
    }

    /**
     * Takes the providers in the same order as the constructor and returns a new factory on each
     * call.
     */
    public static DeviceBindingHandlerFactory create(Provider<MessageListener> updateCheckerProvider,
            Provider<MessageRegistrar> messageRegistrarProvider, Provider<ConditionEvaluator> conditionEvaluatorProvider,
            Provider<Signer> signerProvider, Provider<DialogService> dialogServiceProvider,
            Provider<TranslationService> translationServiceProvider) {
        return new DeviceBindingHandlerFactory(updateCheckerProvider, messageRegistrarProvider, conditionEvaluatorProvider, signerProvider, dialogServiceProvider, translationServiceProvider);
    }

    /**
     * Static, so a handler can be built from already resolved values without a factory instance.
     * The argument order matches the DeviceBindingHandler constructor.
     */
    public static DeviceBindingHandler provideEventForwarder(MessageListener updateChecker,
            MessageRegistrar messageRegistrar, ConditionEvaluator conditionEvaluator, Provider<Signer> signerProvider,
            Provider<DialogService> dialogServiceProvider, Provider<TranslationService> translationServiceProvider) {
        return new DeviceBindingHandler(updateChecker, messageRegistrar, conditionEvaluator, signerProvider, dialogServiceProvider, translationServiceProvider);
    }
}
