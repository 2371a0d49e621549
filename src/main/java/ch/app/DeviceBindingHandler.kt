/*
 * Device-binding handling is wired up once, in the init block: it registers request handlers, a
 * typed subscription, an action handler and a condition. Each of them asks the Signer Provider for
 * an instance when it runs, not at construction. Request handlers pass the message's jwt through
 * the Signer and resolve a DeferredPromise with the result. A ConfigurationException maps to
 * INVALID_MESSAGE_SIGNATURE and any other exception to UNKNOWN. Bindings can be deleted either
 * directly by DeleteBindingsMessage or by the deleteBindings action after the user confirms.
 */
package ch.app

import ch.clx.map.device_authenticator.DeviceAuthenticatorError
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class DeviceBindingHandler @Inject constructor(
    actionDispatcher: MessageListener,
    messageRegistrar: MessageRegistrar,
    conditionEvaluator: ConditionEvaluator,
    private val deviceAuthenticator: Provider<Signer>,
    private val dialogService: Provider<DialogService>,
    private val translationProvider: Provider<TranslationService>
) : BrowserPlugin {

    init {
        messageRegistrar.registerHandler("DeviceAuthenticationMessage", DeviceAuthenticationMessage::class) {
            try {
                DeferredPromise.resolved(
                    JwtMessage(deviceAuthenticator.get().encrypt(it.jwt))
                )
            } catch (e: ConfigurationException) {
                // Catch clauses match in order, so this one must stay above the general Exception
                // catch for its specific error code to be reachable.
                DeferredPromise.rejected(DeviceAuthenticatorError.INVALID_MESSAGE_SIGNATURE)
            } catch (e: Exception) {
                DeferredPromise.rejected(DeviceAuthenticatorError.UNKNOWN)
            }
        }

        messageRegistrar.registerHandler("DeviceActivationMessage", DeviceActivationMessage::class) {
            try {
                val jwsToken = deviceAuthenticator.get().sign(it.jwt)
                DeferredPromise.resolved(JwtMessage(jwsToken))
            } catch (e: ConfigurationException) {
                DeferredPromise.rejected(DeviceAuthenticatorError.INVALID_MESSAGE_SIGNATURE)
            } catch (e: Exception) {
                DeferredPromise.rejected(DeviceAuthenticatorError.UNKNOWN)
            }
        }

        messageRegistrar.registerHandler("ServerKeyRenewMessage", ServerKeyRenewMessage::class) {
            try {
                // The verify output is wrapped in the same JwtMessage type that the encrypt and
                // sign handlers use.
                val verifiedPayload = deviceAuthenticator.get().verify(it.jwt)
                DeferredPromise.resolved(JwtMessage(verifiedPayload))
            } catch (e: ConfigurationException) {
                DeferredPromise.rejected(DeviceAuthenticatorError.INVALID_MESSAGE_SIGNATURE)
            } catch (e: Exception) {
                DeferredPromise.rejected(DeviceAuthenticatorError.UNKNOWN)
            }
        }

        messageRegistrar.registerHandler("DeviceAuthenticatorHasBindingMessage", DeviceAuthenticatorHasBindingMessage::class) {
            // With no try block here, an exception from get() or isReady() leaves the lambda
            // instead of becoming a rejected promise.
            DeferredPromise.resolved(ValueWrapper(deviceAuthenticator.get().isReady()))
        }

        messageRegistrar.registerType("DeleteBindingsMessage", DeleteBindingsMessage::class.java)

        // Unlike the deleteBindings action, this path clears keys with no user confirmation.
        messageRegistrar.subscribe(TypedListener(DeleteBindingsMessage::class.java) {
            deviceAuthenticator.get().clearKeys()
        })

        // Ask the user for confirmation before the bindings are deleted
        actionDispatcher.registerHandler("deleteBindings") {
            // The handler returns right after showing the dialog, and the deletion happens later
            // in the done callback.
            dialogService.get().showConfirmation("", translationProvider.get().getTranslation("DeleteBindings", "delete_bindings_request")).done {
                onDeleteBindingsResult(actionDispatcher, it)
            }
        }

        // The lambda is evaluated on each check, so the condition reflects keys cleared after
        // registration.
        conditionEvaluator.put("deviceBinding") {
            deviceAuthenticator.get().isReady()
        }
    }

    private fun onDeleteBindingsResult(actionListener: MessageListener, result: SuccessResult) {
        // A declined confirmation does nothing: no key removal, no toast and no dispatch.
        if (result.success) {
            deviceAuthenticator.get().clearKeys()
            dialogService.get().showToast(translationProvider.get().getTranslation("DeleteBindings", "delete_bindings_confirm"), 1)
            actionListener.dispatch(MapAction("dismissSettings"))
        }
    }
}
