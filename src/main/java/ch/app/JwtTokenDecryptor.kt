package ch.app

import java.security.Key

import javax.inject.Inject

/**
 * Class used to decrypt and encrypt the JwtToken.
 *
 * @property encryptionService [CryptoService2]
 * @property logger Instance of [Logger3]
 */
class JwtTokenDecryptor @Inject constructor(
    private val encryptionService: CryptoService2,
    private val logger: Logger3
): CryptoService3 {

    /**
     * @see CryptoService3.encrypt
     */
    override fun encrypt(key: Key, value: ByteArray): ByteArray {
        return try {
            encryptionService.decryptRsa(bytes = value, secretKey = key)
        } catch (exc: Exception) {
            logger.logError(message = "JWTToken decryption exception", throwable = exc)
            throw WrappedException(inner = exc)
        }
    }

    /**
     * @see CryptoService3.decrypt
     */
    override fun decrypt(key: Key, value: ByteArray): ByteArray {
        return try {
            encryptionService.decryptWithKey(bytes = value, key = key)
        } catch (e: Exception) {
            logger.logError(message = "JWTToken decryption exception", throwable = e)
            throw WrappedException(inner = e)
        }
    }

}
