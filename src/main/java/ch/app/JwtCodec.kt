/*
 * Declares the token operations between a device key pair and a server public key. They turn
 * protobuf payloads into JWT strings, encrypt or sign them, and parse JWT strings back into
 * AuthPayloads messages or a server key renewal request. Implementations decide the token format;
 * callers only see strings, ByteString payloads and keys.
 */
package ch.app

import androidx.core.util.Pair
import ch.clx.AuthPayloads
import com.google.protobuf.ByteString
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SignatureException

interface JwtCodec {
	/**
	 * Unlike the other token-building methods, this one accepts null keys and also receives a list
	 * of TaskResult entries.
	 */
	fun createAuthenticationToken(authenticationToken: ByteString, devicePrivateKey: PrivateKey?, serverPublicKey: PublicKey?, authenticationDataList: List<TaskResult>): String

	@Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
	fun encryptToken(token: ByteString, devicePrivateKey: PrivateKey, serverPublicKey: PublicKey): String

	/**
	 * The result pairs a ByteString with a PublicKey, so callers get both from one call.
	 */
	@Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
	fun decryptToken(jwtToken: String, devicePrivateKey: PrivateKey, serverPublicKey: PublicKey): Pair<ByteString, PublicKey>

	@Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
	fun signActivationRequest(activationRequest: AuthPayloads.EncryptedAuthToken, devicePrivateKey: PrivateKey, devicePublicKey: PublicKey, serverPublicKey: PublicKey): String

	@Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
	fun unwrapToken(jwtToken: String, deviceKey: PrivateKey, serverKey: PublicKey): ServerKeyRenewalProto.ServerKeyRenewalRequest

	fun parseRequest(jwtToken: String, serverKey: PublicKey): AuthPayloads.EncryptedAuthToken

	/**
	 * Unlike parseRequest, this accepts a null server key.
	 */
	fun parseResponse(jwtToken: String, serverKey: PublicKey?): AuthPayloads.AuthenticationExchange

	fun serializeRequest(request: AuthPayloads.EncryptedAuthToken): ByteString
}
