package ch.app

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Service for encrypting and decrypting data.
 */
interface EncryptionService {
    /**
     * Opens content that [encrypt] sealed: every caller reads stored and bundled data with it.
     *
     * @param content the sealed content
     * @return the plain content as a byte array
     */
    fun decrypt(content: ByteArray): ByteArray

    /**
     * Seals the given content: every caller writes its data with it.
     *
     * @param content the plain content
     * @return the sealed content as a byte array
     */
    fun encrypt(content: ByteArray): ByteArray

    /**
     * Decrypts the given content using our deprecated v1 encryption algorithm.
     * This should only be used for migrations.
     *
     * @param content the content to be decrypted
     * @return the decrypted content as a byte array
     */

    @Suppress("UNUSED")
    @Deprecated("Decrypt the given content using our deprecated v1 encryption algorithm. This should only be used for migrations.")
    @Throws(
        InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class,
    )
    /**
     * Its deprecation message limits it to migrations. It declares the same five checked
     * exceptions as decryptWithKey.
     */
    fun decryptV1(content: ByteArray): ByteArray

    /**
     * Decrypts the given content using the specified key.
     *
     * @param content The encrypted content to be decrypted.
     * @param key The key used for decryption.
     * @return The decrypted content.
     */
    @Throws(
        InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class,
    )
    /**
     * The key comes from the caller, not the service. The return type is non-null, so failures
     * surface as the declared exceptions, never as null.
     */
    fun decryptWithKey(content: ByteArray, key: Key): ByteArray

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class,
    )
    /**
     * It also declares InvalidAlgorithmParameterException, so callers must handle a rejected
     * parameter as well as a rejected key.
     */
    fun decryptWithParams(content: ByteArray, key: Key): ByteArray

    @Deprecated("")
    @Throws(
        InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class,
    )
    /**
     * The deprecation gives no message or replacement. It takes the same arguments and exceptions
     * as decryptLegacyAlt, so check callers of both before removing either.
     */
    fun decryptLegacy(content: ByteArray, key: Key): ByteArray

    @Deprecated("")
    @Throws(
        InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class,
    )
    fun decryptLegacyAlt(content: ByteArray, key: Key): ByteArray

    /**
     * Decrypt the given content using an insecure encryption algorithm. This should be removed as noted in MAP-2667.
     */
    @Suppress("UNUSED")
    @Deprecated("Decrypt the given content using an insecure encryption algorithm. This should be removed as noted in MAP-2667.")
    @Throws(
        InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class,
    )
    /**
     * The key arrives as raw bytes, not as a Key, so a bad length or format shows up as
     * InvalidKeyException. encryptInsecure takes the same pair of arguments.
     */
    fun decryptInsecure(content: ByteArray, keyBytes: ByteArray): ByteArray

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class,
    )
    /**
     * Like decryptWithParams, it declares InvalidAlgorithmParameterException, so a bad parameter
     * can fail separately from a bad key.
     */
    fun decryptWithIv(content: ByteArray, key: Key): ByteArray

    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, SignatureException::class)
    fun verifySignature(content: ByteArray, signature: ByteArray, publicKey: RSAPublicKey): Boolean

    @Throws(
        NoSuchPaddingException::class, NoSuchAlgorithmException::class, InvalidKeyException::class, IllegalBlockSizeException::class,
        BadPaddingException::class,
    )
    /**
     * It takes a plain Key, so the key type is only checked at run time, and a key of the wrong
     * type throws InvalidKeyException.
     */
    fun decryptRsa(content: ByteArray, key: Key): ByteArray

    /**
     * Decrypts the given content with the specified keyBytes and ivBytes.
     *
     * @param content the encrypted content to be decrypted
     * @param keyBytes the encryption key as a byte array
     * @param ivBytes the initialization vector (IV) used in the encryption algorithm
     * @return the decrypted content as a byte array
     */
    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class,
    )
    /**
     * Key and IV both come as raw bytes, so their lengths are only checked when the cipher is set
     * up. A wrong length throws InvalidKeyException or InvalidAlgorithmParameterException.
     */
    fun decryptAes(content: ByteArray, keyBytes: ByteArray, ivBytes: ByteArray): ByteArray

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
    fun sign2(content: ByteArray, privateKey: RSAPrivateKey): ByteArray

    /**
     * Encrypt the given content using an insecure encryption algorithm. This should be removed as noted in MAP-2667.
     */
    @Suppress("UNUSED")
    @Deprecated("Encrypt the given content using an insecure encryption algorithm. This should be removed as noted in MAP-2667.")
    @Throws(
        InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class,
    )
    fun encryptInsecure(content: ByteArray, keyBytes: ByteArray): ByteArray

    /**
     * Encrypts the given content with the specified key and initialization vector (IV).
     *
     * @param content the content to be encrypted
     * @param keyBytes the encryption key as a byte array
     * @param ivBytes the initialization vector (IV) used in the encryption algorithm
     * @return the encrypted content as a byte array
     */

    fun encryptAes(content: ByteArray, keyBytes: ByteArray, ivBytes: ByteArray): ByteArray
}
