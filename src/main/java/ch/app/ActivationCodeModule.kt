/*
 * Hilt bindings in the singleton component that expose the activation code classes through the
 * interfaces other code injects. Each binding returns the injected instance unchanged, except the
 * messages binding, which picks between two sources.
 */
package ch.app

import ch.clx.map.activation_code_authenticator.ActivationCodeAuthenticator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@Module
class ActivationCodeModule {

    @Provides
    fun provideAuthenticator(activationCodeAuthenticator: ActivationCodeAuthenticator): ActivationCodeVerifier = activationCodeAuthenticator

    /**
     * IntoSet adds the handler to the multibound set of BrowserPlugin instances, where it sits
     * alongside the plugins contributed by other modules.
     */
    @Provides
    @IntoSet
    fun provideAuthenticatorPlugin(activationCodeAuthenticatorPlugin: ActivationCodeHandler): BrowserPlugin = activationCodeAuthenticatorPlugin

    @Provides
    fun provideActivationCodeMessages(activationCodeDialogService: ResendPromptProvider, activationCodeAuthenticatorPlugin: ActivationCodeHandler): ActivationCodeMessages {
        // Uses the handler's dialogService when it is non-null and otherwise falls back to the
        // injected ResendPromptProvider, so both must satisfy ActivationCodeMessages.
        return activationCodeAuthenticatorPlugin.dialogService ?: activationCodeDialogService
    }

    @Provides
    fun provideActivationCodePresenter(activationCodePresenter: ActivationCodePresenter): ActivationCodeContract.Presenter = activationCodePresenter
}
