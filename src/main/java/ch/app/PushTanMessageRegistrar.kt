/*
 * Binds named page messages to the push-TAN authenticator, the EmCert renewal service and the OTP
 * data loader by registering one handler per message name when the singleton is built. Each
 * handler calls get() on its Provider only when a message arrives, runs one call and maps the
 * result into a reply such as JwtMessage, ValueWrapper or HasChangedEvent. Binding deletion uses a
 * subscription instead of a handler. A separate field holds an active OTP DataLoader that callers
 * set and read.
 */
package ch.app

import ch.clx.map.device_authenticator.BindingAuthenticatorBase
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class PushTanMessageRegistrar @Inject constructor(
        messageRegistrar: MessageRegistrar,
        notificationService: Provider<NotificationService>,
        private val emCertRenewalService: Provider<EmCertService>,
        private val otpDialogService: Provider<DataLoader>,
        private val pushTANAuthenticator: Provider<KeyManager3>
) : BrowserPlugin {
    /**
     * The init block never sets this, so it stays null until setActiveOtpDialog is called.
     */
    private var activeOtpDialogService: DataLoader? = null

    init {
        messageRegistrar.registerHandler("PushTANAuthenticationMessage", PushTanAuthenticationMessage::class) { message ->
            pushTANAuthenticator.get().authenticate(message.jwt).thenResolved(::JwtMessage)
        }
        messageRegistrar.registerHandler("PushTANActivationMessage", PushTanActivationMessage::class) { message ->
            pushTANAuthenticator.get().activate(message.jwt).thenResolved(::JwtMessage)
        }
        messageRegistrar.registerHandler("PushTANAuthenticatorHasBindingMessage", HasBindingMessageTask::class) {
            resolved(ValueWrapper(pushTANAuthenticator.get().hasBinding()))
        }
        messageRegistrar.registerHandler("PushTANUpdateEmCertMessage", PushTanUpdateEmCertMessage::class) { message ->
            emCertRenewalService.get().updateEmCert(message.jwt).thenResolved(::JwtMessage)
        }
        // The EmCert service is asked only when a binding exists. Otherwise the reply is rejected
        // with DEVICE_NOT_ACTIVATED.
        messageRegistrar.registerHandler("PushTANHasEmCertChangedMessage", EmCertChangedMessage::class) {
            if (pushTANAuthenticator.get().hasBinding()) {
                emCertRenewalService.get().hasEmCertChanged().thenResolved(::HasChangedEvent)
            } else {
                rejected(BindingAuthenticatorBase.InternalError.DEVICE_NOT_ACTIVATED)
            }
        }
        messageRegistrar.registerHandler("PushTANCommitEmCertUpdateMessage", PushTanCommitEmCertUpdateMessage::class) {
            emCertRenewalService.get().commitUpdateEmCert().thenResolved { status -> EmptyResult() }
        }
        messageRegistrar.registerHandler("PushTANAuthenticatorGetBindingsMessage", GetBindingsMessage::class) {
            BindingList(pushTANAuthenticator.get().bindings).toResolved()
        }
        // This is subscribed as a typed listener, not registered as a handler, so no reply value
        // is built. Each DeleteBindingsMessage only calls clear() on the authenticator.
        messageRegistrar.subscribe(
                TypedListener(DeleteBindingsMessage::class.java, Callback2<DeleteBindingsMessage> { pushTANAuthenticator.get().let { pushTanAuthenticator -> pushTanAuthenticator.clear() } }))
        messageRegistrar.registerHandler("PushTANGetEmCertIdMessage", PushTanGetEmCertIdMessage::class) {
            ValueWrapper(emCertRenewalService.get().getEmCertId()).toResolved()
        }
        messageRegistrar.registerHandler("PushTANGenerateOTPMessage", GenerateOtpMessage::class) {
            otpDialogService.get().let { otpDialog -> otpDialog.load() }
        }
        // This runs once, at construction. If a binding already exists, all notifications are
        // cancelled through the notification service.
        if (pushTANAuthenticator.get().hasBinding()) {
            notificationService.get().let { notificationManager -> notificationManager.cancelAll() }
        }
    }

    fun getActiveOtpDialog(): DataLoader? {
        return activeOtpDialogService
    }

    fun setActiveOtpDialog(otpDialogService: DataLoader) {
        activeOtpDialogService = otpDialogService
    }
}
