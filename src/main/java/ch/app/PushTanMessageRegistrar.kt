package ch.app

import ch.clx.map.device_authenticator.BindingAuthenticatorBase
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
internal class PushTanMessageRegistrar @Inject constructor(
        messageRegistrar: MessageRegistrar,
        notificationService: Provider<NotificationService>,
        private val emCertRenewalService: Provider<EmCertService>,
        private val otpDialogService: Provider<DataLoader>,
        private val pushTANAuthenticator: Provider<KeyManager3>
) : BrowserPlugin {
    private var activeOtpDialogService: DataLoader? = null

    init {
        messageRegistrar.registerHandler("PushTANAuthenticationMessage", PushTanAuthenticationMessage::class) { message ->
            thenResolved(pushTANAuthenticator.get().authenticate(message.jwt), ::JwtMessage)
        }
        messageRegistrar.registerHandler("PushTANActivationMessage", PushTanActivationMessage::class) { message ->
            thenResolved(pushTANAuthenticator.get().activate(message.jwt), ::JwtMessage)
        }
        messageRegistrar.registerHandler("PushTANAuthenticatorHasBindingMessage", HasBindingMessageTask::class) {
            resolved(ValueResponse(pushTANAuthenticator.get().hasBinding()))
        }
        messageRegistrar.registerHandler("PushTANUpdateEmCertMessage", PushTanUpdateEmCertMessage::class) { message ->
            thenResolved(emCertRenewalService.get().updateEmCert(message.jwt), ::JwtMessage)
        }
        messageRegistrar.registerHandler("PushTANHasEmCertChangedMessage", EmCertChangedMessage::class) {
            if (pushTANAuthenticator.get().hasBinding()) {
                thenResolved(emCertRenewalService.get().hasEmCertChanged(), ::HasChangedEvent)
            } else {
                rejected(BindingAuthenticatorBase.InternalError.DEVICE_NOT_ACTIVATED)
            }
        }
        messageRegistrar.registerHandler("PushTANCommitEmCertUpdateMessage", PushTanCommitEmCertUpdateMessage::class) {
            thenResolved(emCertRenewalService.get().commitUpdateEmCert()) { status -> PushTanCommitResult() }
        }
        messageRegistrar.registerHandler("PushTANAuthenticatorGetBindingsMessage", GetBindingsMessage::class) {
            toResolved(BindingList(pushTANAuthenticator.get().bindings))
        }
        messageRegistrar.subscribe(
                TypedListener(DeleteBindingsMessage::class.java, Callback2<DeleteBindingsMessage> { pushTANAuthenticator.get().let { pushTanAuthenticator -> pushTanAuthenticator.clear() } }))
        messageRegistrar.registerHandler("PushTANGetEmCertIdMessage", PushTanGetEmCertIdMessage::class) {
            toResolved(ValueResponse(emCertRenewalService.get().getEmCertId()))
        }
        messageRegistrar.registerHandler("PushTANGenerateOTPMessage", GenerateOtpMessage::class) {
            otpDialogService.get().let { otpDialog -> otpDialog.load() }
        }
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
