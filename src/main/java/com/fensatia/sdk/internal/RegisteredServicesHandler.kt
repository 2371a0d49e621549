package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.SecureData
import com.fensatia.sdk.SecureDataFailed
import com.fensatia.sdk.push.PushMessageType

internal class RegisteredServicesHandler(private val secureData: SecureData,
                                         private val services: ServiceFactory,
                                         private val reporter: Connector)
   : PushMessageHandler {

    /**
     * On success the push message callback receives the auth result.
     * If the payload cannot be processed, the callback receives [Error.MALFORMED_PAYLOAD].
     */
    override fun handle(pushMessage: PushMessageRequest) {
        val encryptedPayload = pushMessage.remoteMessage.data.getValue("encrypted_payload")
        try {
            // Decryption must succeed before the service lookup, so a payload that fails gets no
            // success result and no report.
            secureData.processPushAuth(encryptedPayload)
            handleAuthMessage(pushMessage)
            // The connection (which fetches the pushed auth) starts only after the callback has
            // received the success result.
            reporter.connect(null)
        } catch (ex: SecureDataFailed) {
            pushMessage.callback.onError(Error.MALFORMED_PAYLOAD)
        }
    }

    private fun handleAuthMessage(pushMessage: PushMessageRequest) {
        // The service is looked up by the uuid field sent alongside the encrypted payload.
        val uuid = pushMessage.remoteMessage.data.getValue("uuid")
        val auth = services.create(uuid)
        pushMessage.callback.onSuccess(PushMessageResultDto(PushMessageType.AUTH, auth))
    }

    override fun canHandle(messageType: AuthType): Boolean =
        messageType == AuthType.AUTH
}
