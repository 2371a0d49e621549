/*
 * Turns protobuf payloads into encrypted, signed JWT strings and back for device activation,
 * device authentication and server key renewal. JWT work goes to JwtProcessor, AES and RSA signing
 * to EncryptionService, and key decoding to KeyProvider. Outgoing messages are builders filled
 * with device identity from DeviceProperties and a device fingerprint, then passed to
 * encryptAndSign or encrypt. Incoming renewal requests are decrypted twice: first with the device
 * key alone, to read the embedded server key and the dot-separated challenge, then again while
 * verifying the signature with that embedded key. Apart from parseResponse, key parameters are
 * cast to their RSA interfaces, so other key types fail with ClassCastException.
 */
package ch.app

import android.os.Build
import android.util.Base64

import androidx.core.util.Pair

import ch.clx.AuthPayloads

import com.google.protobuf.ByteString

import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.util.stream.Collectors

import javax.inject.Inject

/**
 * Builds, signs and parses the JWT messages for device activation, device authentication
 * and server key renewal.
 */
class DeviceActivationManager @Inject constructor(
   private val jwtParser: JwtProcessor,
   private val deviceProperties: DeviceProperties,
   private val keyGenerator: KeyProvider,
   private val encryptionService: EncryptionService,
   private val encodingUtils: Base64Codec,
   private val logger: Logger3
) : JwtCodec {

    /**
     * Decrypts the server's activation token and packs it into a DeviceActivationResponse with
     * device identity, fingerprint, public key and a newly signed challenge, then encrypts the
     * response for the server key and signs it with the device key.
     */
    override fun signActivationRequest(
        activationRequest: AuthPayloads.EncryptedAuthToken,
        devicePrivateKey: PrivateKey,
        devicePublicKey: PublicKey,
        serverPublicKey: PublicKey
    ): String {
        val activationResponse = DeviceActivationProto.DeviceActivationResponse.newBuilder()
        // millis receives the AES-decrypted token bytes; if decryption fails, serializeRequest
        // throws and no JWT is built.
        val millis = serializeRequest(activationRequest)
        // This cast throws for a non-RSA device key; the same key object signs both the challenge
        // and the JWT.
        val json = devicePrivateKey as RSAPrivateKey
        activationResponse.serverKeyChallenge = createServerKeyChallenge(json)
        activationResponse.authenticationToken = millis
        activationResponse.deviceId = deviceProperties.getDeviceId()
        activationResponse.tenantId = jwtParser.getTenantId()
        activationResponse.appVersion = deviceProperties.getAppVersion()
        activationResponse.setDeviceFingerprint(buildDeviceInfo())
        // The getEncoded bytes are copied into the message; for RSA keys the JDK returns the X.509
        // SubjectPublicKeyInfo encoding.
        activationResponse.devicePublicKey = ByteString.copyFrom(devicePublicKey.encoded)

        val jwt = jwtParser.encryptAndSign(activationResponse, serverPublicKey as RSAPublicKey, json)

        return  jwt
    }

    /**
     * Builds a DeviceAuthenticationResponse from the token and the notification entries; with a
     * device key the result is encrypted and signed, otherwise it is only encrypted for the server
     * key.
     */
    override fun createAuthenticationToken(authenticationToken: ByteString,
            devicePrivateKey: PrivateKey?,
            serverPublicKey: PublicKey?,
            authenticationDataList: List<TaskResult>
    ): String {
        val authenticationRequest =
            newAuthenticationBuilder(authenticationToken, authenticationDataList)

        // serverPublicKey is cast in every branch, so a null or non-RSA server key makes the cast
        // throw whatever the device key is.
        return if (devicePrivateKey != null) {
            // If encryptAndSign yields null, the elvis falls back to encrypt, so the request still
            // goes out, only without the device signature.
            jwtParser.encryptAndSign(
                authenticationRequest,
                serverPublicKey as RSAPublicKey,
                devicePrivateKey as RSAPrivateKey
            )
                ?:
            jwtParser.encrypt(authenticationRequest, serverPublicKey as RSAPublicKey)
        }
        else
            jwtParser.encrypt(authenticationRequest, serverPublicKey as RSAPublicKey)
    }

    /**
     * Verifies the signature when the server key is an RSA key and decodes without verification
     * otherwise; for example, a null key or an EC key makes _asRsaKey return null and takes the
     * unverified path.
     */
    override fun parseResponse(jwtToken: String,
                               serverKey: PublicKey?
    ): AuthPayloads.AuthenticationExchange {
        // The elvis fires only when _asRsaKey returns null, because the verified branch casts to a
        // non-null type; a null decode result there would throw rather than fall back.
        return (this._asRsaKey(serverKey)?.let {
            parseVerifiedAuthenticationRequest(
                jwtToken,
                it
            )
        }
            ?: parseUnverifiedAuthenticationRequest(jwtToken))
    }

    /**
     * Decodes an EncryptedAuthToken whose JWT signature is checked against the server key; the
     * cast throws if the decoded message has another type.
     */
    override fun parseRequest(jwtToken: String, serverKey: PublicKey): AuthPayloads.EncryptedAuthToken {
        return jwtParser.decodeVerified(
            jwtToken,
            null,
            AuthPayloads.EncryptedAuthToken.newBuilder(),
            serverKey as RSAPublicKey
        ) as AuthPayloads.EncryptedAuthToken
    }

    /**
     * Decrypts a renewal request with the device key and checks its challenge against both the
     * given server key and the device key. It then returns the embedded authentication token and
     * the new server public key.
     */
    override fun decryptToken(jwtToken: String, devicePrivateKey: PrivateKey, serverPublicKey: PublicKey): Pair<ByteString, PublicKey> {
        val serverKeyRenewalRequest =
            parseKeyRenewalRequest(jwtToken, devicePrivateKey as RSAPrivateKey)

        val challenge = serverKeyRenewalRequest.serverKeyChallenge
        // The challenge needs at least three dot-separated parts: index 0 is the content, 1 the
        // device signature, 2 the server signature. With fewer parts, indexing throws
        // ArrayIndexOutOfBoundsException before any check runs.
        val splitChallenge = challenge.split(".").toTypedArray()
        //  Verify both server-signature and device-signature
        verifyServerKeyChallenge(splitChallenge[2], splitChallenge[1],
            splitChallenge[0], serverPublicKey, devicePrivateKey
        )

        val unverifiedServerPublicKey = keyGenerator.decodePublicKey(serverKeyRenewalRequest.serverPublicKey.toByteArray())
        // Decrypts the JWT again, this time verifying its signature with the key carried inside
        // it; the returned message is not used, and the pair below comes from the first
        // decryption.
        parseVerifiedKeyRenewalRequest(jwtToken, devicePrivateKey, unverifiedServerPublicKey as RSAPublicKey)

        // Decodes the same serverPublicKey bytes a second time to produce the returned key.
        val verifiedServerPublicKey = keyGenerator.decodePublicKey(serverKeyRenewalRequest.serverPublicKey.toByteArray())
        return Pair(serverKeyRenewalRequest.authenticationToken, verifiedServerPublicKey)
    }

    /**
     * Answers a renewal with the echoed token and a fresh device-signed challenge, encrypted for
     * the server key and signed with the device key.
     */
    override fun encryptToken(token: ByteString, devicePrivateKey: PrivateKey, serverPublicKey: PublicKey): String {
        val serverKeyRenewalResponse = buildServerKeyRenewalResponse(token, devicePrivateKey as RSAPrivateKey)

        return jwtParser.encryptAndSign(serverKeyRenewalResponse, serverPublicKey as RSAPublicKey, devicePrivateKey)
    }

    /**
     * Runs the same decrypt-and-check steps as decryptToken, but returns the whole request as
     * decoded by the verified second pass.
     */
    override fun unwrapToken(jwtToken: String, deviceKey: PrivateKey, serverKey: PublicKey): ServerKeyRenewalProto.ServerKeyRenewalRequest {
        val serverKeyRenewalRequest =
            parseKeyRenewalRequest(jwtToken, deviceKey as RSAPrivateKey)

        val challenge = serverKeyRenewalRequest.serverKeyChallenge
        val splitChallenge = challenge.split(".").toTypedArray()
        //  Verify both server-signature and device-signature
        verifyServerKeyChallenge(splitChallenge[2], splitChallenge[1],
            splitChallenge[0], serverKey, deviceKey
        )

        val unverifiedServerPublicKey = keyGenerator.decodePublicKey(serverKeyRenewalRequest.serverPublicKey.toByteArray())
        // The first decryption is needed to learn the embedded server key, since the second pass
        // verifies the signature with that key.
        return parseVerifiedKeyRenewalRequest(jwtToken, deviceKey, unverifiedServerPublicKey as RSAPublicKey)
    }

    private fun parseUnverifiedAuthenticationRequest(jwt: String?): AuthPayloads.AuthenticationExchange {
        return jwtParser.decode(
            jwt,
            null,
            AuthPayloads.AuthenticationExchange.newBuilder()
        ) as AuthPayloads.AuthenticationExchange
    }

    /**
     * Both decode helpers pass null as the second argument and cast the built message to
     * AuthenticationExchange, so a different message type makes the cast throw.
     */
    private fun parseVerifiedAuthenticationRequest(
        jwt: String?,
        publicKey: RSAPublicKey
    ): AuthPayloads.AuthenticationExchange {
        return jwtParser.decodeVerified(
            jwt,
            null,
            AuthPayloads.AuthenticationExchange.newBuilder(),
            publicKey
        ) as AuthPayloads.AuthenticationExchange
    }

    /**
     * Fills the builder with the identity fields also used for activation, the user-agent
     * fingerprint and one NotificationToken per TaskResult; the builder is returned without
     * calling build().
     */
    private fun newAuthenticationBuilder(
        authenticationToken: ByteString?,
        pushTans: List<TaskResult>
    ): AuthPayloads.DeviceAuthenticationResponse.DeviceAuthenticationResponseBuilder {
        val builder = AuthPayloads.DeviceAuthenticationResponse.newBuilder()
        builder.authenticationToken = authenticationToken
        builder.deviceId = deviceProperties.getDeviceId()
        builder.tenantId = jwtParser.getTenantId()
        builder.appVersion = deviceProperties.getAppVersion()
        builder.setDeviceFingerprint(buildDeviceInfo())
        builder.softwareFingerprint = this.softwareFingerprint
        builder.addAllNotificationTokens(this.mapAuthenticationData(pushTans))

        return builder
    }

    /**
     * osType is fixed to "Android", and any Build field that comes back null becomes an empty
     * string, so every field gets a non-null value.
     */
    private fun buildDeviceInfo(): DeviceActivationProto.DeviceFingerprint.Builder {
        return DeviceActivationProto.DeviceFingerprint.newBuilder().apply {
            osType = "Android"
            osVersion = Build.VERSION.RELEASE ?: ""
            hwMake = Build.MANUFACTURER ?: ""
            hwModel = Build.MODEL ?: ""
            appVersion = deviceProperties.getAppVersion()
        }
    }

    /**
     * Maps the entries in list order; an empty list gives an empty token list.
     */
    private fun mapAuthenticationData(
        authenticationDataList: List<TaskResult>
    ): List<AuthPayloads.NotificationToken> {
        return authenticationDataList.stream()
            .map<AuthPayloads.NotificationToken> { certificateData: TaskResult ->
                toProto(
                    certificateData
                )
            }
            .collect(Collectors.toList())
    }

    /**
     * Produces "<challenge>.<signature>" from 64 random bytes and their signature with the device
     * key, each Base64-encoded without line breaks; the 64-byte challenge always encodes to 88
     * characters ending in "==".
     */
    private fun createServerKeyChallenge(devicePrivateKey: RSAPrivateKey): String {
        val challenge = this.generateChallenge()
        val signature = encryptionService.sign2(challenge, devicePrivateKey)

        return encodeBytes(challenge) + "." + encodeBytes(signature)
    }

    /**
     * Decrypts with the device key only, with no signature check, so the embedded server key can
     * be read before it is used for verification.
     */
    private fun parseKeyRenewalRequest(jwt: String?, privateKey: RSAPrivateKey): ServerKeyRenewalProto.ServerKeyRenewalRequest {
        return jwtParser.decrypt(
            jwt,
            null,
            ServerKeyRenewalProto.ServerKeyRenewalRequest.newBuilder(),
            privateKey
        ) as ServerKeyRenewalProto.ServerKeyRenewalRequest
    }

    private fun parseVerifiedKeyRenewalRequest(
        jwt: String?,
        privateKey: RSAPrivateKey,
        publicKey: RSAPublicKey
    ): ServerKeyRenewalProto.ServerKeyRenewalRequest {
        return jwtParser.decryptAndVerify(
            jwt,
            null,
            ServerKeyRenewalProto.ServerKeyRenewalRequest.newBuilder(),
            privateKey,
            publicKey
        ) as ServerKeyRenewalProto.ServerKeyRenewalRequest
    }

    /**
     * A fresh challenge is generated on every call, so two renewal responses for the same token
     * differ.
     */
    private fun buildServerKeyRenewalResponse(token: ByteString?, devicePrivateKey: RSAPrivateKey): ServerKeyRenewalProto.ServerKeyRenewalResponse.Builder {
        val builder = ServerKeyRenewalProto.ServerKeyRenewalResponse.newBuilder()

        builder.authenticationToken = token
        builder.serverKeyChallenge = this.createServerKeyChallenge(devicePrivateKey)

        return builder
    }

    private fun _asRsaKey(publicKey: PublicKey?): RSAPublicKey? {
        return if (publicKey is RSAPublicKey) publicKey else null
    }

    /**
     * A missing user agent is sent as an empty string.
     */
    private val softwareFingerprint: String
        get() = deviceProperties.getUserAgent() ?: ""

    /**
     * Decrypts authenticationTokenEncrypted with AES, passing the JwtProcessor nonce and the
     * request's initialization vector, and wraps the plaintext in a ByteString.
     */
    override fun serializeRequest(
        request: AuthPayloads.EncryptedAuthToken
    ): ByteString {
        var encrypted = ByteArray(0)
        // RuntimeExceptions pass through unchanged; checked exceptions are logged and wrapped in
        // IllegalStateException, so callers see only unchecked failures.
        try {
            encrypted = encryptionService.decryptAes(
                request.authenticationTokenEncrypted.toByteArray(),
                jwtParser.generateNonce(),
                request.initializationVector.toByteArray()
            )
        } catch (re: RuntimeException) {
            throw re
        } catch (e: Exception) {
            logger.logError("Activation Token decryption exception", e)
            throw IllegalStateException("Activation Token decryption failed", e)
        }
        return ByteString.copyFrom(encrypted)
    }

    private fun decodeBytes(input: String): ByteArray {
        return this.encodingUtils.decodeBase64WithFlags(input, Base64.NO_WRAP)
    }

    private fun encodeBytes(input: ByteArray): String {
        return this.encodingUtils.encodeToString2(input, Base64.NO_WRAP)
    }

    /**
     * A new SecureRandom is created on each call; 64 bytes gives a 512-bit challenge.
     */
    private fun generateChallenge(): ByteArray {
        val passphrase = ByteArray(64)
        SecureRandom().nextBytes(passphrase)
        return passphrase
    }

    /**
     * Checks both signatures on a returned challenge. The server signature is verified against the
     * server key. The device signature is checked by signing the content again with the device
     * private key and comparing the Base64 text, ignoring case.
     */
    private fun verifyServerKeyChallenge(
        serverSignature: String?,
        deviceSignature: String?,
        challengeContentData: String?,
        serverPublicKey: PublicKey?,
        devicePrivateKey: PrivateKey
    ) {
        if (serverSignature == null || deviceSignature == null || challengeContentData == null) {
            logger.logSevere("Failed to extract signatures of serverKeyChallenge")
            throw IllegalArgumentException("Failed to extract signatures of serverKeyChallenge")
        }
        if (!encryptionService.verifySignature(this.decodeBytes(challengeContentData), this.decodeBytes(serverSignature), serverPublicKey as RSAPublicKey)) {
            logger.logSevere("Failed to verify signature of server")
            throw IllegalArgumentException("Failed to verify signature of server")
        }

        // This comparison relies on sign2 giving the same output for the same content and key.
        if (!encodeBytes(encryptionService.sign2(this.decodeBytes(challengeContentData),
                devicePrivateKey as RSAPrivateKey)).equals(deviceSignature, ignoreCase = true)) {
            logger.logSevere("Failed to verify current signature of device")
            throw IllegalArgumentException("Failed to verify current signature of device")
        }
    }

    companion object {
        /**
         * providerType takes the TaskResult id and value takes its message; build() is called at
         * once, so the list holds finished messages.
         */
        fun toProto(certificateData: TaskResult): AuthPayloads.NotificationToken {
            return AuthPayloads.NotificationToken.newBuilder().also { builder ->
                builder.providerType = certificateData.getId()
                builder.value = certificateData.getMessage()
            }.build()
        }
    }
}
