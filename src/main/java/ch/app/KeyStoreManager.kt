/*
 * Keeps one Keystore RSA key pair per alias, plus two files: a generated key and a check value,
 * each processed first with a key derived from the user's secret and then with the RSA public key.
 * storeSecret creates all three; checkSecret and checkLegacySecret test a secret against the check
 * file; encrypt, decrypt, encryptWithKey and decryptLegacy unwrap the stored key and apply it to
 * content; deleteKey removes everything for an alias.
 */
package ch.app

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.nio.charset.StandardCharsets
import java.security.Key
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps RSA key pairs in the Android Keystore and stores AES keys wrapped with them.
 */
@Singleton
class KeyStoreManager @Inject constructor(
    encryptionService: EncryptionService,
    fileService: FileStorage,
    settings: KeyDerivationParams,
    keyDerivationService: SecretKeyGenerator,
    keyGenerator: KeyProvider,
    logger: Logger3
) :
    KeyStorageBase(encryptionService, fileService, settings, keyDerivationService, keyGenerator) {
    /**
     * This is resolved once, when the singleton is built; if the AndroidKeyStore provider is
     * missing, the error is logged and rethrown, so construction fails.
     */
    private val keyStore: java.security.KeyStore = try {
        java.security.KeyStore.getInstance("AndroidKeyStore")
    } catch (e: KeyStoreException) {
        logger.logError("Failed to get Android-Keystore", e)
        throw RuntimeException(e)
    }

    /**
     * Returns true only if the stored check value, unwrapped first with the alias's private key
     * and then with the key derived from the secret, equals VERIFICATION_VALUE. Any failure gives
     * false, including a missing alias, where the null key fails the cast.
     */
    override fun checkSecret(keyAlias: String, secret: String): Boolean {
        return try {
            // load(null) initializes the Keystore instance, since an unloaded KeyStore rejects
            // getKey and containsAlias, so each Keystore method reloads first.
            keyStore.load(null)
            val privateKey = keyStore.getKey(keyAlias, null) as PrivateKey
            val aesKey = keyDerivationService.generateKey(secret, keyAlias)
            // For alias "main", this reads "main" followed by KeyStorageBase.SUFFIX; a wrong
            // secret derives a different key, so the comparison fails or decryption throws, and
            // both give false.
            val checkText = fileService.readBytes(keyAlias + KeyStorageBase.SUFFIX, false)
            val encryptedCheck = encryptionService.decryptWithParams(checkText, privateKey)
            val check = encryptionService.decryptInsecure(encryptedCheck, aesKey.encoded)
            String(check, StandardCharsets.UTF_8).contentEquals(VERIFICATION_VALUE)
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Unwraps the stored key with the private key and then with the given aesKey, and returns
     * decryptInsecure of content with it; decrypt relies on this path. A missing alias's
     * OptionalErrorException is caught here too and reaches callers wrapped in
     * OptionalFailureException.
     */
    override fun encryptWithKey(content: ByteArray, keyAlias: String, aesKey: SecretKey): ByteArray {
        try {
            keyStore.load(null)
            if (!keyStore.containsAlias(keyAlias)) throw BrowserException.OptionalErrorException()
            val privateKey = keyStore.getKey(keyAlias, null) as PrivateKey
            val encoded = fileService.readBytes(keyAlias + SUFFIX, false)
            val decoded = encryptionService.decryptWithParams(encoded, privateKey)
            val encryptedAesKey = encryptionService.decryptInsecure(decoded, aesKey.encoded)
            return encryptionService.decryptInsecure(content, encryptedAesKey)
        } catch (e: Exception) {
            throw BrowserException.OptionalFailureException(e)
        }
    }

    /**
     * Unwraps the stored key like encryptWithKey, but the second key is derived from secret and
     * keyAlias, and the result feeds encryptInsecure; any failure becomes
     * OptionalFailureException.
     */
    override fun encrypt(content: ByteArray, keyAlias: String, secret: String): ByteArray {
        return try {
            keyStore.load(null)
            if (!keyStore.containsAlias(keyAlias)) {
                throw BrowserException.OptionalErrorException()
            }
            val privateKey = keyStore.getKey(keyAlias, null) as PrivateKey
            val aesKey = keyDerivationService.generateKey(secret, keyAlias)
            val encoded = fileService.readBytes(keyAlias + SUFFIX, false)
            val decoded = encryptionService.decryptWithParams(encoded, privateKey)
            val encryptedAesKey = encryptionService.decryptInsecure(decoded, aesKey.encoded)
            encryptionService.encryptInsecure(content, encryptedAesKey)
        } catch (e: Exception) {
            throw BrowserException.OptionalFailureException(e)
        }
    }

    /**
     * Works like checkSecret for aliases in the legacy format, except that the outer layer of the
     * check file is removed with rsaDecrypt.
     */
    override fun checkLegacySecret(keyAlias: String, secret: String): Boolean {
        return try {
            keyStore.load(null)
            val privateKey = keyStore.getKey(keyAlias, null) as PrivateKey
            val aesKey = keyDerivationService.generateKey(secret, keyAlias)
            val checkText = fileService.readBytes(keyAlias + KeyStorageBase.SUFFIX, false)
            val decrypted = rsaDecrypt(privateKey, checkText)
            val encryptedCheck = encryptionService.decryptInsecure(decrypted, aesKey.encoded)
            String(encryptedCheck, StandardCharsets.UTF_8).contentEquals(VERIFICATION_VALUE)
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Throws if the alias already exists or its key file reads non-empty, so existing material is
     * not overwritten. It then generates the RSA pair, derives a key with
     * generateKeyWithIterations using the inherited version, and writes the key file before the
     * check file.
     */
    override fun storeSecret(keyAlias: String, secret: String) {
        try {
            keyStore.load(null)
            if (keyStore.containsAlias(keyAlias)) {
                throw BrowserException.EmptyCauseException()
            }
            val data = fileService.readBytes(keyAlias + SUFFIX, false)
            if (data.isNotEmpty()) {
                throw BrowserException.EmptyCauseException()
            }
            val keyPublic = generateRsaKeyPair(keyAlias)
            val aesKey = keyGenerator.generateSecretKey()
            val key = keyDerivationService.generateKeyWithIterations(secret, keyAlias, version)
            val keyAesEncrypted = encryptionService.encryptInsecure(aesKey.encoded, key.encoded)
            val keyAesEncryptedAsymmetric = encryptionService.decryptWithIv(keyAesEncrypted, keyPublic)
            fileService.saveFile(keyAlias + SUFFIX, keyAesEncryptedAsymmetric, false)
            // The check file holds VERIFICATION_VALUE, processed the same two ways; checkSecret
            // later reverses both steps and compares the result.
            val encrypt = encryptionService.encryptInsecure(VERIFICATION_VALUE.toByteArray(StandardCharsets.UTF_8), key.encoded)
            val encryptedObfuscatedCheckText = encryptionService.decryptWithIv(encrypt, keyPublic)
            fileService.saveFile(keyAlias + KeyStorageBase.SUFFIX, encryptedObfuscatedCheckText, false)
        } catch (e: Exception) {
            // EmptyCauseException from the two guards, and any other BrowserException, leaves
            // wrapped in RuntimeException; every other exception becomes OptionalFailureException.
            if (e is BrowserException) {
                throw RuntimeException(e)
            }
            throw BrowserException.OptionalFailureException(e)
        }
    }

    /**
     * The Keystore entry is removed before the files, so if a later step throws, the key is
     * already gone; any failure becomes RuntimeException.
     */
    override fun deleteKey(keyAlias: String) {
        try {
            keyStore.load(null)
            keyStore.deleteEntry(keyAlias)
            fileService.deleteIfExists(keyAlias + SUFFIX)
            fileService.deleteIfExists(keyAlias + KeyStorageBase.SUFFIX)
            deleteFile(keyAlias)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Key derivation runs outside the try, so its exceptions propagate unwrapped; everything after
     * it is wrapped in OptionalFailureException.
     */
    override fun decryptLegacy(content: ByteArray, keyAlias: String, secret: String): ByteArray {
        val key = keyDerivationService.generateKey(secret, keyAlias)
        try {
            keyStore.load(null)
            if (!keyStore.containsAlias(keyAlias)) throw BrowserException.OptionalErrorException()
            val privateKey = keyStore.getKey(keyAlias, null) as PrivateKey
            val encryptedAesKey = fileService.readBytes(keyAlias + SUFFIX, false)
            val aesKey = rsaDecrypt(privateKey, encryptedAesKey)
            val decryptedAesKey = encryptionService.decryptInsecure(aesKey, key.encoded)
            return encryptionService.decryptInsecure(content, decryptedAesKey)
        } catch (e: Exception) {
            throw BrowserException.OptionalFailureException(e)
        }
    }

    /**
     * Derives the key from secret and keyAlias and reuses encryptWithKey, so both share one
     * unwrapping path.
     */
    override fun decrypt(content: ByteArray, keyAlias: String, secret: String): ByteArray {
        val key = keyDerivationService.generateKey(secret, keyAlias)
        return encryptWithKey(content, keyAlias, key)
    }

    /**
     * Decrypts data with RSA and PKCS#1 padding, as used for keys stored in the legacy format.
     *
     * @param key   The existing PrivateKey from KeyStore
     * @param value Data to decrypt
     * @return The decrypted data
     */
    @Deprecated("")
    fun rsaDecrypt(key: Key, value: ByteArray): ByteArray {
        return try {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, key)
            cipher.doFinal(value)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Generates a new RSA key pair (public + private) under the given alias.
     *
     * @param keyAlias Keystore alias
     * @return The public key
     */
    fun generateRsaKeyPair(keyAlias: String): PublicKey {
        try {
            keyStore.load(null)

            val generator = java.security.KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA,
                "AndroidKeyStore",
            )

            // The pair may be used only for decryption, with OAEP padding and SHA-256 or SHA-512
            // digests; the private key stays inside the Android Keystore.
            val spec = KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_DECRYPT,
            )
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .build()

            generator.initialize(spec)
            return generator.generateKeyPair().public
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    companion object {
        /**
         * Appended to an alias to name its stored key file; the check file uses
         * KeyStorageBase.SUFFIX instead.
         */
        const val SUFFIX = "_6aa52e3f-d74a-4f4c-abdb-ed9bb6aec219"
    }
}
