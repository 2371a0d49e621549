package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.SecureData
import com.fensatia.sdk.SecureDataFailed
import com.fensatia.sdk.push.PushMessageType

internal class RegisteredServicesHandler(private val secureData: SecureData,
                                         private val services: ServiceFactory,
                                         private val reporter: AuthReporter)
   : PushMessageHandler {

    /**
     * On success the push message callback receives the auth result.
     * If the payload cannot be processed, the callback receives [Error.MALFORMED_PAYLOAD].
     */
    override fun handle(pushMessage: IncomingPush) {
        val encryptedPayload = pushMessage.remoteMessage().getData().getValue("encrypted_payload")
        try {
            // Decryption must succeed before the service lookup, so a payload that fails gets no
            // success result and no report.
            secureData.processPushAuth(encryptedPayload)
            handleAuthMessage(pushMessage)
            // Reporting happens only after the callback has received the success result.
            AuthReporter.Events.report(reporter)
        } catch (ex: SecureDataFailed) {
            pushMessage.callback().onError(Error.MALFORMED_PAYLOAD)
        }
    }

    private fun handleAuthMessage(pushMessage: IncomingPush) {
        // The service is looked up by the uuid field sent alongside the encrypted payload.
        val uuid = pushMessage.remoteMessage().getData().getValue("uuid")
        val auth = services.create(uuid)
        pushMessage.callback().onSuccess(PushResult(PushMessageType.AUTH, auth))
    }

    override fun canHandle(messageType: PushType): Boolean =
        messageType == PushType.AUTH
}
