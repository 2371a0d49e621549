/*
 * Declares JWT work over protobuf payloads with RSA keys. On the writing side, tokens are built
 * from a message builder by plain serialising, signing, encrypting or both. On the reading side, a
 * token goes back into a message by filling the given builders, with or without signature checks
 * and decryption. There are also validity checks, parsing into a Nimbus JWT object, a tenant id
 * and nonce generation.
 */
package ch.app

import com.google.protobuf.AbstractMessage
import com.nimbusds.jwt.JWT
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.text.ParseException

interface JwtProcessor {
    fun getTenantId(): String
    fun generateNonce(): ByteArray
    /**
     * Reports its outcome only as a Boolean and declares no exceptions, unlike verify.
     */
    fun isValid(jwt: String, publicKey: RSAPublicKey, decryptionKey: RSAPrivateKey): Boolean
    /**
     * Kotlin has no checked exceptions. Throws only declares these exceptions to Java callers,
     * which must then catch or declare them.
     */
    @Throws(InvalidJwtException::class, SignatureVerificationException::class)
    fun verify(jwt: String, publicKey: RSAPublicKey): Boolean
    @Throws(ParseException::class)
    fun parse2(value: String): JWT
    fun sign(payload: AbstractMessage.Builder<*>, signingKey: RSAPrivateKey): String
    fun serialize(payload: AbstractMessage.Builder<*>): String
    fun encrypt(payload: AbstractMessage.Builder<*>, encryptionKey: RSAPublicKey): String
    fun encryptAndSign(payload: AbstractMessage.Builder<*>, encryptionKey: RSAPublicKey, signingKey: RSAPrivateKey): String
    /**
     * The token may be null and the header builder is optional; the message builder is required
     * and is filled from the token body.
     */
    @Throws(InvalidJwtException::class)
    fun decode(jwt: String?, headerBuilder: AbstractMessage.Builder<*>?, messageBuilder: AbstractMessage.Builder<*>): AbstractMessage
    @Throws(SignatureVerificationException::class, InvalidJwtException::class)
    fun decodeVerified(jwt: String?, headerBuilder: AbstractMessage.Builder<*>?, messageBuilder: AbstractMessage.Builder<*>, publicKey: RSAPublicKey): AbstractMessage
    @Throws(InvalidJwtException::class)
    fun decrypt(jwt: String?, headerBuilder: AbstractMessage.Builder<*>?, messageBuilder: AbstractMessage.Builder<*>, decryptionKey: RSAPrivateKey): AbstractMessage
    /**
     * Takes the private key for decryption and the public key for the signature check; it declares
     * only InvalidJwtException.
     */
    @Throws(InvalidJwtException::class)
    fun decryptAndVerify(jwt: String?, headerBuilder: AbstractMessage.Builder<*>?, messageBuilder: AbstractMessage.Builder<*>, decryptionKey: RSAPrivateKey, publicKey: RSAPublicKey): AbstractMessage
}
