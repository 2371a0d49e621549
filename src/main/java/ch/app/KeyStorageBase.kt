/*
 * Base for key storage services. It checks a user secret by deriving a key from the secret and the
 * alias, then decrypting a stored verification file with that key. It also reads, writes and
 * deletes files whose names carry a fixed prefix. File access, decryption and key derivation come
 * in through the constructor.
 */
package ch.app

import android.annotation.SuppressLint
import app.strings.StringTable
import java.nio.charset.StandardCharsets

@SuppressLint("HardwareIds")
abstract class KeyStorageBase(
	val encryptionService: EncryptionService,
	val fileService: FileStorage,
	val settings: KeyDerivationParams,
	val keyDerivationService: SecretKeyGenerator,
	val keyGenerator: KeyProvider
) : CryptoService {

	companion object {
		const val filePrefix = "_d44fc6ce-c635-4ce0-a915-32116255b77f_"
		val SUFFIX: String = StringTable.get(1411)
		const val version = 2
		const val VERIFICATION_VALUE = "_asderEiolCljklEqkjweKrljjoij!"

		@JvmStatic
		fun getVerificationText() = VERIFICATION_VALUE

		@JvmStatic
		fun getKeyVersion() = version

		@JvmStatic
		fun getSuffix() = SUFFIX
	}

	// The secret is valid if the stored verification text decrypts with the derived key
	override fun checkSecret(keyAlias: String, secret: String) = try {
		// If key derivation throws, the outer catch returns false, so a wrong secret and a failed
		// derivation look the same to callers.
		val key = keyDerivationService.generateKey(secret, keyAlias)

		// A missing or undecryptable verification file becomes an empty string, which never equals
		// the verification text, so the check returns false instead of throwing.
		val result = try {
			// The verification file is named alias plus SUFFIX without filePrefix, so readFile,
			// writeFile and deleteFile never reach it.
			String(
				encryptionService.decryptInsecure(fileService.readBytes("${keyAlias}$SUFFIX", false), key.encoded), StandardCharsets.UTF_8)
		}  catch (ignored: Exception) {
			""
		}
		result.contentEquals(VERIFICATION_VALUE)
	} catch (ignored: Exception) {
		false
	}

	/**
	 * The file helpers prepend filePrefix to the name and rethrow any failure wrapped in
	 * RuntimeException, unlike checkSecret, which swallows failures.
	 */
	fun deleteFile(name: String) {
		try {
			fileService.deleteIfExists(filePrefix + name)
		} catch (ignored: Exception) {
			throw RuntimeException(ignored)
		}
	}

	fun readFile(name: String): ByteArray = try {
		fileService.readBytes(filePrefix + name, false)
	} catch (ignored: Exception) {
		throw RuntimeException(ignored)
	}

	fun writeFile(name: String, iv: ByteArray) {
		try {
			fileService.saveFile(filePrefix + name, iv, false)
		} catch (ignored: Exception) {
			throw RuntimeException(ignored)
		}
	}
}
