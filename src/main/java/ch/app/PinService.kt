/*
 * Registers PIN handlers on two dispatchers at construction and routes each one to the PinStore.
 * The class is a Singleton, so its init block runs once per owning component and each name is
 * registered once there. The two query handlers wrap a synchronous store value in an already
 * resolved promise. The other handlers return whatever the store call returns.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
internal class PinService @Inject constructor(
    messageRegistrar: MessageRegistrar,
    actionDispatcher: MessageListener,
    private val pinStorage: Provider<PinStore>
) : BrowserPlugin {

    init {
        // The changePin action and the PinService.Set message both end in setPin.
        actionDispatcher.registerHandler("changePin") {
            // The store is fetched from the provider inside each handler rather than kept in a
            // field, so it is resolved only when a message arrives.
            pinStorage.get().setPin()
        }


        messageRegistrar.registerHandler("PinService.IsSet", PinIsSetMessage::class) {
            DeferredPromise.resolved(
                SuccessResult2(pinStorage.get().isPinEnabled)
            )
        }
        messageRegistrar.registerHandler("PinService.Set", PinSetRequest::class) {
            pinStorage.get().setPin()
        }
        messageRegistrar.registerHandler("PinService.Reset", ResetPinMessage::class) {
            pinStorage.get().reset()
        }
        messageRegistrar.registerHandler("PinService.IsValueSet", IsValueSetRequest::class) { message ->
            DeferredPromise.resolved(
                SuccessResult2(pinStorage.get().isPinValid(message.key))
            )
        }
        messageRegistrar.registerHandler("PinService.SetValue", SetValueMessage::class) { message ->
            pinStorage.get().changePin(message.key, message.value, message.remotePin)
        }
        messageRegistrar.registerHandler("PinService.GetValue", GetValueMessage::class) { message ->
            pinStorage.get().recoverPin(
                message.key,
                message.remotePin
            )
        }
        messageRegistrar.registerHandler("UpdatePinMessage", UpdatePinMessage::class) { message ->
            pinStorage.get().createPin(message.oldPin, message.newPin)
        }
    }

    /**
     * Changed only through attachDialogService and null until that is called.
     */
    var dialogService: PinAuthenticator? = null
        private set

    fun attachDialogService(pinDialogService: PinAuthenticator) {
        dialogService = pinDialogService
    }
}
