package ch.app

import java.security.Key

import javax.inject.Inject

/**
 * Class used to decrypt and encrypt the JwtToken.
 *
 * @property encryptionService [EncryptionService]
 * @property logger Instance of [Logger3]
 */
class JwtTokenDecryptor @Inject constructor(
    private val encryptionService: EncryptionService,
    private val logger: Logger3
): CryptoService3 {

    /**
     * @see CryptoService3.encrypt
     */
    override fun encrypt(key: Key, value: ByteArray): ByteArray {
        return try {
            encryptionService.decryptRsa(value, key)
        } catch (exc: Exception) {
            logger.logError("JWTToken decryption exception", exc)
            throw WrappedException(exc)
        }
    }

    /**
     * @see CryptoService3.decrypt
     */
    override fun decrypt(key: Key, value: ByteArray): ByteArray {
        return try {
            encryptionService.decryptWithKey(value, key)
        } catch (e: Exception) {
            logger.logError("JWTToken decryption exception", e)
            throw WrappedException(e)
        }
    }

}
