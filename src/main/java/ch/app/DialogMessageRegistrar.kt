/*
 * Registers handlers, once at construction, turning notification, confirmation and toast messages
 * into alert, confirmation and toast calls on the dialog service.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class DialogMessageRegistrar @Inject constructor(
    messageRegistrar: MessageRegistrar,
    dialogService: Provider<DialogService>,
) : BrowserPlugin {
    init {
        messageRegistrar.registerHandler("NotificationMessage", NotificationMessage::class) {
            // The service is fetched from the provider each time a message is handled, not during
            // registration.
            dialogService.get().showAlert(it.title, it.content)
        }

        messageRegistrar.registerHandler("ConfirmationMessage", ConfirmationMessage::class) {
            dialogService.get().showConfirmation(it.title, it.content)
        }

        messageRegistrar.registerHandler("ToastMessage", ToastMessage::class) { message ->
            dialogService.get().showToast(message.content, message.duration)
        }
    }
}
