package ch.app

import android.util.Base64
import com.google.protobuf.AbstractMessage
import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JOSEObject
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.JWSObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.PlainHeader
import com.nimbusds.jose.PlainObject
import com.nimbusds.jose.crypto.RSADecrypter
import com.nimbusds.jose.crypto.RSAEncrypter
import com.nimbusds.jose.crypto.RSASSASigner
import com.nimbusds.jose.crypto.RSASSAVerifier
import com.nimbusds.jwt.JWT
import com.nimbusds.jwt.JWTParser
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import javax.inject.Inject

/**
 * The JwtProcessor: the protobuf messages exchanged with the server travel as the payload of a
 * JWS (RS256), a JWE (RSA-OAEP-256, A256GCM) or a JWE holding a JWS; the payload is the message's
 * wire form. Tenant id and tenant key come from the "DeviceService" configuration.
 */
class JwtTokenAnalyzer @Inject constructor(
    private val configurationProvider: Storage
) : JwtProcessor {

    private val configuration: DeviceServiceConfiguration by lazy {
        configurationProvider.get("DeviceService", DeviceServiceConfiguration::class.java)
    }

    override fun getTenantId(): String = configuration.tenantId

    /** The tenant key (base64 in the configuration) that opens the activation token. */
    override fun generateNonce(): ByteArray = Base64.decode(configuration.tenantKey ?: "", Base64.NO_WRAP)

    override fun isValid(jwt: String, publicKey: RSAPublicKey, decryptionKey: RSAPrivateKey): Boolean =
        try {
            verify(decryptToJws(jwt, decryptionKey).serialize(), publicKey)
        } catch (e: Exception) {
            false
        }

    override fun verify(jwt: String, publicKey: RSAPublicKey): Boolean {
        val jws = parseJws(jwt)
        return try {
            jws.verify(RSASSAVerifier(publicKey))
        } catch (e: Exception) {
            throw SignatureVerificationException(e)
        }
    }

    override fun parse2(value: String): JWT = JWTParser.parse(value)

    override fun sign(payload: AbstractMessage.Builder<*>, signingKey: RSAPrivateKey): String =
        signed(Payload(payload.build().toByteArray()), signingKey).serialize()

    override fun serialize(payload: AbstractMessage.Builder<*>): String =
        PlainObject(PlainHeader(), Payload(payload.build().toByteArray())).serialize()

    override fun encrypt(payload: AbstractMessage.Builder<*>, encryptionKey: RSAPublicKey): String =
        encrypted(Payload(payload.build().toByteArray()), encryptionKey, null)

    override fun encryptAndSign(payload: AbstractMessage.Builder<*>, encryptionKey: RSAPublicKey, signingKey: RSAPrivateKey): String =
        encrypted(Payload(signed(Payload(payload.build().toByteArray()), signingKey)), encryptionKey, "JWT")

    override fun decode(jwt: String?, headerBuilder: AbstractMessage.Builder<*>?, messageBuilder: AbstractMessage.Builder<*>): AbstractMessage {
        val jose = try {
            JOSEObject.parse(jwt)
        } catch (e: Exception) {
            throw InvalidJwtException(e)
        }
        return message(jose.payload, messageBuilder)
    }

    override fun decodeVerified(jwt: String?, headerBuilder: AbstractMessage.Builder<*>?, messageBuilder: AbstractMessage.Builder<*>, publicKey: RSAPublicKey): AbstractMessage {
        val jws = parseJws(jwt)
        if (!verify(jws.serialize(), publicKey)) {
            throw SignatureVerificationException()
        }
        return message(jws.payload, messageBuilder)
    }

    override fun decrypt(jwt: String?, headerBuilder: AbstractMessage.Builder<*>?, messageBuilder: AbstractMessage.Builder<*>, decryptionKey: RSAPrivateKey): AbstractMessage =
        message(decrypted(jwt, decryptionKey), messageBuilder)

    /** A signature that does not verify leaves as InvalidJwtException, the one this declares. */
    override fun decryptAndVerify(jwt: String?, headerBuilder: AbstractMessage.Builder<*>?, messageBuilder: AbstractMessage.Builder<*>, decryptionKey: RSAPrivateKey, publicKey: RSAPublicKey): AbstractMessage {
        val jws = decryptToJws(jwt, decryptionKey)
        val verified = try {
            jws.verify(RSASSAVerifier(publicKey))
        } catch (e: Exception) {
            throw InvalidJwtException(e)
        }
        if (!verified) {
            throw InvalidJwtException(SignatureVerificationException())
        }
        return message(jws.payload, messageBuilder)
    }

    private fun signed(payload: Payload, signingKey: RSAPrivateKey): JWSObject =
        JWSObject(JWSHeader(JWSAlgorithm.RS256), payload).apply { sign(RSASSASigner(signingKey)) }

    private fun encrypted(payload: Payload, encryptionKey: RSAPublicKey, contentType: String?): String {
        val header = JWEHeader.Builder(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A256GCM).contentType(contentType).build()
        return JWEObject(header, payload).apply { encrypt(RSAEncrypter(encryptionKey)) }.serialize()
    }

    private fun parseJws(jwt: String?): JWSObject =
        try {
            JWSObject.parse(jwt)
        } catch (e: Exception) {
            throw InvalidJwtException(e)
        }

    private fun decrypted(jwt: String?, decryptionKey: RSAPrivateKey): Payload =
        try {
            JWEObject.parse(jwt).apply { decrypt(RSADecrypter(decryptionKey)) }.payload
        } catch (e: Exception) {
            throw InvalidJwtException(e)
        }

    private fun decryptToJws(jwt: String?, decryptionKey: RSAPrivateKey): JWSObject =
        decrypted(jwt, decryptionKey).toJWSObject() ?: throw InvalidJwtException()

    private fun message(payload: Payload, messageBuilder: AbstractMessage.Builder<*>): AbstractMessage =
        try {
            messageBuilder.mergeFrom(payload.toBytes()).build() as AbstractMessage
        } catch (e: Exception) {
            throw InvalidJwtException(e)
        }
}
