/*
 * Runs the activation-code step of device binding. First, the server's JWT is decrypted with the
 * device private key and checked with the server public key, giving an ActivationCodeRequest. Then
 * the activation dialog asks for the code. The entered code, the request's authentication token
 * and the device id go into a response, which createJwt turns into a new token. verifyActivation
 * offers a resend button and refreshActivation does not. Missing keys, an invalid request and
 * dialog failures each end in a rejected promise with a different tag.
 */
package ch.clx.map.activation_code_authenticator

import ch.app.ActivationOuterClass as ActivationCode
import ch.app.ActivationCodeMessages
import ch.app.ActivationCodeVerifier
import ch.app.AsyncRequester
import ch.app.ChainablePromise
import ch.app.DeviceProperties
import ch.app.JwtProcessor
import ch.app.KeyManager2
import ch.app.KeyProvider
import ch.app.Logger3
import ch.app.Tag
import ch.clx.map.common_authenticator.JWTError
import ch.clx.map.device_authenticator.BindingAuthenticatorBase
import ch.app.rejected
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import javax.inject.Inject

class ActivationCodeAuthenticator @Inject constructor(
    authenticationKeyStore: KeyManager2,
    jwtParser: JwtProcessor,
    keyGenerator: KeyProvider,
    logger: Logger3,
    messenger: AsyncRequester,

    private val activationDialog: ActivationCodeMessages,
    private val deviceProperties: DeviceProperties
) : BindingAuthenticatorBase(jwtParser, authenticationKeyStore, keyGenerator, messenger, logger),
    ActivationCodeVerifier {

    enum class InternalError : Tag {
        /**
         * Used when the private key or the server public key cannot be obtained as an RSA key.
         */
        DEVICE_NOT_ACTIVATED,
        UNKNOWN
    }

    /**
     * Returns false unconditionally.
     */
    override fun isReady() = false

    private fun buildRequest(
        jwt: String,
        decryptionKey: RSAPrivateKey,
        publicKey: RSAPublicKey
    ) = try {
        // No header builder is passed, so only the message body is read into the request builder.
        jwtSigner.decryptAndVerify(jwt, null, ActivationCode.ActivationCodeRequest.newBuilder(), decryptionKey, publicKey) as ActivationCode.ActivationCodeRequest
    } catch (e: Exception) {
        logger.logError("Failed to create ActivationCodeRequest", e)
        // Any failure is logged and replaced by the default instance. The isInitialized check in
        // startActivationDialog is then the only check before the dialog opens.
        ActivationCode.ActivationCodeRequest.getDefaultInstance()
    }

    /**
     * Returns the unbuilt builder, which createJwt takes as its payload.
     */
    private fun buildPayload(request: ActivationCode.ActivationCodeRequest, activationCode: String) = ActivationCode.ActivationCodeResponse.newBuilder().apply {
        authenticationToken = request.authenticationToken
        deviceId = deviceProperties.getDeviceId()
        this.activationCode = activationCode
    }

    /**
     * Passes true, so the dialog shows a resend button.
     */
    override fun verifyActivation(jwt: String, codeStatus: ActivationCodeStatus?) =
        startActivationDialog(jwt, codeStatus, true)

    /**
     * Passes false, so the dialog shows no resend button.
     */
    override fun refreshActivation(jwt: String, codeStatus: ActivationCodeStatus?) =
        startActivationDialog(jwt, codeStatus, false)

    override fun reset() {
    }

    private fun startActivationDialog(
        jwt: String,
        codeStatus: ActivationCodeStatus?,
        resendButtonAvailable: Boolean
    ): ChainablePromise<String> {
        // The safe casts give null for a missing key or a non-RSA key, and both cases lead to the
        // DEVICE_NOT_ACTIVATED rejection.
        val decryptionKey = keyProvider.getPrivateKey() as? RSAPrivateKey
        val verificationKey = keyProvider.getServerPublicKey() as? RSAPublicKey

        return if (decryptionKey == null || verificationKey == null) {
            logger.logSevere("Failed to provide keys for activation code request")
            rejected(InternalError.DEVICE_NOT_ACTIVATED)
        } else {
            val request = buildRequest(jwt, decryptionKey, verificationKey)

            // A request that fails this check is rejected as INVALID_JWT before any dialog is
            // shown.
            if (!request.isInitialized) {
                logger.logSevere("Invalid ActivationCodeRequest")
                rejected(JWTError.INVALID_JWT)
            } else {
                // On success, the entered code goes into a signed response JWT. On failure, the
                // second lambda maps the error: RESEND passes through, and any other error,
                // including unknown ones, becomes CANCELED.
                activationDialog.buildMessage(codeStatus, resendButtonAvailable)
                    .pipeResult({ code ->
                        createJwt(buildPayload(request, code))
                    }) {
                        if (it == ActivationCodeAuthenticatorError.RESEND) {
                            rejected(ActivationCodeAuthenticatorError.RESEND)
                        } else {
                            rejected(ActivationCodeAuthenticatorError.CANCELED)
                        }
                    }
            }
        }
    }
}
