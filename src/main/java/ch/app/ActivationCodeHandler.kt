/*
 * Connects named browser messages to the activation code verifier: construction registers three
 * request handlers and a binding-deletion listener, and each one obtains the verifier from its
 * Provider only when a message arrives.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ActivationCodeHandler @Inject constructor(
    messageRegistrar: MessageRegistrar,
    private val activationCodeAuthenticatorProvider: Provider<ActivationCodeVerifier>
) : BrowserPlugin {

    /**
     * Null until registerDialogService assigns it; the setter is private.
     */
    var dialogService : ActivationCodeMessages? = null
        private set

    init {
        // Passes jwt and codeStatus to refreshActivation and wraps the resolved value in a
        // JwtMessage; the resend name below does the same through verifyActivation.
        messageRegistrar.registerHandler(
            "ActivationCodeMessage",
            ActivationCodeMessage::class
        ) { message -> activationCodeAuthenticatorProvider.get().refreshActivation(message.jwt, message.codeStatus).thenResolved { JwtMessage(it) } }

        messageRegistrar.registerHandler(
            "ActivationCodeWithResendMessage",
            ActivationCodeResendMessage::class
        ) { message -> activationCodeAuthenticatorProvider.get().verifyActivation(message.jwt, message.codeStatus).thenResolved { JwtMessage(it) } }

        messageRegistrar.registerHandler(
            "ActivationCodeHasBindingMessage",
            ActivationCodeHasBindingMessage::class
        ) {
            // Replies with an already-resolved promise of isReady()'s current value.
            DeferredPromise.resolved(ValueWrapper(activationCodeAuthenticatorProvider.get().isReady()))
        }

        messageRegistrar.subscribe(TypedListener(DeleteBindingsMessage::class.java) {
            activationCodeAuthenticatorProvider.get().reset()
        })
    }

    fun registerDialogService(activationCodeDialogService: ActivationCodeMessages) {
        dialogService = activationCodeDialogService
    }
}
