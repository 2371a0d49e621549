/*
 * Connects biometric message types to the secret store: on construction it registers one request
 * handler per message name with the registrar, and it subscribes a listener that resets the store
 * when a DeleteBindingsMessage is published. Each handler asks the provider for a store instance
 * only when its message arrives, then maps the store's promise into the reply type. No state is
 * kept beyond the provider.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Registers the handlers for biometric authenticator messages:
 * authentication, activation, binding queries and binding reset.
 */
@Singleton
class BiometricMessageHandler @Inject constructor(
    messageRegistrar: MessageRegistrar,
    biometricAuthenticator: Provider<SecretStore>
) : BrowserPlugin {

    private val authenticatorProvider = biometricAuthenticator

    init {
        messageRegistrar.register("BiometricAuthenticationMessage", BiometricAuthMessage::class.java) { request ->
            authenticatorProvider.get().authenticate(request.jwt)
                .thenResolved(::JwtMessage)
        }
        // Activation maps success to a JwtMessage carrying the binding id and passes a rejection
        // through unchanged.
        messageRegistrar.register("BiometricActivationMessage", BiometricActivationMessage::class.java) { request ->
            authenticatorProvider.get().activate(request.jwt)
                .pipeResult(::wrapBindingId, ::wrapResult)
        }
        // Both query handlers ignore the request body; the store's answer is wrapped as a
        // ValueWrapper or as a BindingList.
        messageRegistrar.register("BiometricAuthenticatorHasBindingMessage", BiometricAuthenticatorHasBindingMessage::class.java) { _ ->
            authenticatorProvider.get().hasBinding()
                .thenResolved(::ValueWrapper)
        }
        messageRegistrar.register("BiometricAuthenticatorGetBindingsMessage", BiometricAuthenticatorGetBindingsMessage::class.java) { _ ->
            authenticatorProvider.get().bindings
                .thenResolved(::BindingList)
        }
        messageRegistrar.subscribe(TypedListener(DeleteBindingsMessage::class.java) { _ ->
            authenticatorProvider.get().reset()
        })
    }

    /**
     * Success branch of the activation mapping; the `!!` means a null binding id throws
     * NullPointerException here instead of producing a JwtMessage.
     */
    private fun wrapBindingId(bindingId: String?): ChainablePromise<JwtMessage> {
        return DeferredPromise.resolved(JwtMessage(bindingId!!))
    }

    /**
     * The rejection is rebuilt as an already rejected promise, so the mapped chain carries the
     * same Tag back to the sender.
     */
    private fun wrapResult(exception: Tag): ChainablePromise<JwtMessage> {
        return DeferredPromise.rejected(exception)
    }
}
