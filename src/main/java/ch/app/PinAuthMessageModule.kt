package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Registers the handlers for PIN authenticator messages: activation, authentication and binding
 * queries. The RemoteBindingService is fetched through its Provider only when a message arrives.
 */
@Singleton
class PinAuthMessageModule @Inject constructor(
    messageRegistrar: MessageRegistrar,
    private val pinAuthenticator: Provider<RemoteBindingService>
) : BrowserPlugin {

    init {
        // Activation makes a new binding and answers with the request JWT.
        messageRegistrar.register(PinActivationMessage.TAG, PinActivationMessage::class.java) { request ->
            pinAuthenticator.get().confirmRemote(request.jwt, request.remotePin)
                .thenResolved(::JwtMessage)
        }
        messageRegistrar.register(PinAuthenticationMessage.TAG, PinAuthenticationMessage::class.java) { request ->
            pinAuthenticator.get().sendRemoteRequest(request.jwt, request.remotePin)
                .thenResolved(::JwtMessage)
        }
        messageRegistrar.register(PinAuthenticatorHasBindingMessage.TAG, PinAuthenticatorHasBindingMessage::class.java) { _ ->
            DeferredPromise.resolved(ValueWrapper(pinAuthenticator.get().isBound()))
        }
        messageRegistrar.register(PinAuthenticatorGetBindingsMessage.TAG, PinAuthenticatorGetBindingsMessage::class.java) { _ ->
            DeferredPromise.resolved(BindingList(pinAuthenticator.get().getAvailableAliases()))
        }
    }
}
