/*
 * Stores each named key as three files and uses them to encrypt or decrypt data under a user
 * secret. storeSecret generates a key pair and a secret key and encrypts the private key with a
 * key derived from the secret. It writes the secret key and a verification value each encrypted
 * first with the derived key, then passed through decryptWithIv with the public key. Readers
 * reverse this: derive the key, decrypt the private key, unwrap the verification file and compare
 * it with VERIFICATION_VALUE, and only then unwrap the stored secret key.
 */
package ch.app

import java.io.IOException
import java.nio.charset.StandardCharsets
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EncryptedKeyStore @Inject constructor(
    encryptionService: EncryptionService,
    fileService: FileStorage,
    settings: KeyDerivationParams,
    keyDerivationService: SecretKeyGenerator,
    keyGenerator: KeyProvider
) : KeyStorageBase(
    encryptionService,
    fileService,
    settings,
    keyDerivationService,
    keyGenerator
) {
    /**
     * Appended to keyName to form the file names for the wrapped secret key and the wrapped
     * private key; SUFFIX names the verification file.
     */
    companion object {
        const val AES_KEY_SUFFIX = "_616c2629-7e56-48d3-a259-da1406ee516a"
        const val PRIVATE_KEY_SUFFIX = "_dad90e4a-48ba-4440-a21c-139a1a5c90c1"
    }

    /**
     * Returns true only when the secret unlocks the private key and the verification file decrypts
     * to VERIFICATION_VALUE; any exception, such as an unreadable file or a failed decryption,
     * yields false instead of propagating.
     */
    override fun checkSecret(keyName: String, secret: String): Boolean {
        return try {
            val encryptedPrivateKeyBase64 = fileService.readBytes(keyName + PRIVATE_KEY_SUFFIX, false)
            val wrappingKey = keyDerivationService.generateKey(secret, keyName)
            val privateKeyBytes = encryptionService.decryptInsecure(encryptedPrivateKeyBase64, wrappingKey.encoded)
            val privateKey = keyGenerator.decodePrivateKey(privateKeyBytes)
            // The verification file has two layers: the outer one is removed with the private key,
            // the inner one with the derived key.
            val data = fileService.readBytes(keyName + SUFFIX, false)
            val bytes = encryptionService.decryptWithParams(data, privateKey)
            val result = encryptionService.decryptInsecure(bytes, wrappingKey.encoded)
            String(result, StandardCharsets.UTF_8).contentEquals(VERIFICATION_VALUE)
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Decrypts data (decryptInsecure) with the stored secret key, using an already derived
     * secretKey to unlock the private key and pass the verification check first.
     */
    override fun encryptWithKey(data: ByteArray, keyName: String, secretKey: SecretKey): ByteArray {
        try {
            val encryptedPrivateKey = fileService.readBytes(keyName + PRIVATE_KEY_SUFFIX, false)
            // An empty read means no key is stored; this OptionalErrorException is caught below
            // and rethrown wrapped in OptionalFailureException.
            if (encryptedPrivateKey.isEmpty()) {
                throw BrowserException.OptionalErrorException()
            }
            val bytes = encryptionService.decryptInsecure(encryptedPrivateKey, secretKey.encoded)
            val privateKey = keyGenerator.decodePrivateKey(bytes)

            val encryptedCheckText = fileService.readBytes(keyName + SUFFIX, false)
            val bytes1 = encryptionService.decryptWithParams(encryptedCheckText, privateKey)
            val result = encryptionService.decryptInsecure(bytes1, secretKey.encoded)
            // A mismatch stops here, before the stored secret key is read.
            if (!VERIFICATION_VALUE.contentEquals(String(result, StandardCharsets.UTF_8))) {
                throw BrowserException.OptionalFailureException()
            }

            val key = fileService.readBytes(keyName + AES_KEY_SUFFIX, false)
            val aesKeyWithParams = encryptionService.decryptWithParams(key, privateKey)
            val aesKey = encryptionService.decryptInsecure(aesKeyWithParams, secretKey.encoded)
            return encryptionService.decryptInsecure(data, aesKey)
        } catch (ex: Exception) {
            throw BrowserException.OptionalFailureException(ex)
        }
    }

    /**
     * Same unlock and verification steps as encryptWithKey, but derives the key from secret itself
     * and encrypts data with the unwrapped secret key; an empty private-key file throws
     * OptionalFailureException, which the catch wraps once more.
     */
    override fun encrypt(data: ByteArray, keyName: String, secret: String): ByteArray {
        try {
            val encryptedPrivateKey = fileService.readBytes(keyName + PRIVATE_KEY_SUFFIX, false)
            if (encryptedPrivateKey.isEmpty()) {
                throw BrowserException.OptionalFailureException()
            }
            val secretKey = keyDerivationService.generateKey(secret, keyName)
            val bytes = encryptionService.decryptInsecure(encryptedPrivateKey, secretKey.encoded)
            val privateKey = keyGenerator.decodePrivateKey(bytes)

            val encryptedCheckText = fileService.readBytes(keyName + SUFFIX, false)
            val bytes1 = encryptionService.decryptWithParams(encryptedCheckText, privateKey)
            val result = encryptionService.decryptInsecure(bytes1, secretKey.encoded)
            if (!VERIFICATION_VALUE.contentEquals(String(result, StandardCharsets.UTF_8))) {
                throw BrowserException.OptionalFailureException()
            }

            val key = fileService.readBytes(keyName + AES_KEY_SUFFIX, false)
            val aesKeyWithParams = encryptionService.decryptWithParams(key, privateKey)
            val aesKey = encryptionService.decryptInsecure(aesKeyWithParams, secretKey.encoded)
            return encryptionService.encryptInsecure(data, aesKey)
        } catch (ex: Exception) {
            throw BrowserException.OptionalFailureException(ex)
        }
    }

    /**
     * Same check as checkSecret, but the public-key layer of the verification file is removed with
     * decryptLegacy instead of decryptWithParams.
     */
    override fun checkLegacySecret(keyName: String, secret: String): Boolean {
        return try {
            val encryptedPrivateKeyBase64 = fileService.readBytes(keyName + PRIVATE_KEY_SUFFIX, false)
            val wrappingKey = keyDerivationService.generateKey(secret, keyName)
            val privateKeyBytes = encryptionService.decryptInsecure(encryptedPrivateKeyBase64, wrappingKey.encoded)
            val privateKey = keyGenerator.decodePrivateKey(privateKeyBytes)
            val data = fileService.readBytes(keyName + SUFFIX, false)
            val bytes = encryptionService.decryptLegacy(data, privateKey)
            val result = encryptionService.decryptInsecure(bytes, wrappingKey.encoded)
            String(result, StandardCharsets.UTF_8).contentEquals(VERIFICATION_VALUE)
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Creates the three files for a new keyName and refuses when a private-key file exists or the
     * secret-key file is non-empty.
     */
    override fun storeSecret(keyName: String, secret: String) {
        try {
            if (hasPrivateKey(keyName)) {
                throw BrowserException.EmptyCauseException()
            }
            val key = fileService.readBytes(keyName + AES_KEY_SUFFIX, false)
            if (key.isNotEmpty()) {
                throw BrowserException.EmptyCauseException()
            }

            val key1 = keyGenerator.generateKeyPair()
            val key2 = keyGenerator.generateSecretKey()
            val derivedKey = keyDerivationService.generateKeyWithIterations(secret, keyName, version)
            val encryptedPrivateKey = encryptionService.encryptInsecure(
                key1.private.encoded,
                derivedKey.encoded
            )
            // Files are written in the order private key, secret key, verification value; a
            // failure midway leaves earlier files on disk, and a retry then stops at the existence
            // checks.
            fileService.saveFile(keyName + PRIVATE_KEY_SUFFIX, encryptedPrivateKey, false)

            val key3 = encryptionService.encryptInsecure(key2.encoded, derivedKey.encoded)
            // The outer layer added here with the public key is the one readers remove with
            // decryptWithParams and the private key.
            val encryptedKey = encryptionService.decryptWithIv(key3, key1.public)
            fileService.saveFile(keyName + AES_KEY_SUFFIX, encryptedKey, false)

            val bytes = encryptionService.encryptInsecure(
                VERIFICATION_VALUE.toByteArray(StandardCharsets.UTF_8),
                derivedKey.encoded
            )
            val encryptedData = encryptionService.decryptWithIv(bytes, key1.public)
            fileService.saveFile(keyName + SUFFIX, encryptedData, false)
        } catch (ex: Exception) {
            // BrowserExceptions, such as the EmptyCauseException from the existence checks, are
            // rethrown inside a RuntimeException; any other failure becomes
            // OptionalFailureException.
            if (ex is BrowserException) {
                throw RuntimeException(ex)
            }
            throw BrowserException.OptionalFailureException(ex)
        }
    }

    /**
     * Removes the three suffixed files, then calls deleteFile with the bare keyName.
     */
    override fun deleteKey(keyName: String) {
        fileService.deleteIfExists(keyName + AES_KEY_SUFFIX)
        fileService.deleteIfExists(keyName + PRIVATE_KEY_SUFFIX)
        fileService.deleteIfExists(keyName + SUFFIX)
        deleteFile(keyName)
    }

    /**
     * Counterpart of encryptWithKey that derives the key from secret and removes the public-key
     * layers with decryptLegacy before decrypting data with the stored secret key.
     */
    override fun decryptLegacy(data: ByteArray, keyName: String, secret: String): ByteArray {
        // Derivation runs outside the try, so an exception from generateKey reaches the caller
        // unwrapped rather than as OptionalFailureException.
        val result = keyDerivationService.generateKey(secret, keyName)
        try {
            val encryptedPrivateKey = fileService.readBytes(keyName + PRIVATE_KEY_SUFFIX, false)
            if (encryptedPrivateKey.isEmpty()) {
                throw BrowserException.OptionalErrorException()
            }
            val bytes = encryptionService.decryptInsecure(encryptedPrivateKey, result.encoded)
            val privateKey = keyGenerator.decodePrivateKey(bytes)

            val encryptedCheckText = fileService.readBytes(keyName + SUFFIX, false)
            val bytes1 = encryptionService.decryptLegacy(encryptedCheckText, privateKey)
            val bytes2 = encryptionService.decryptInsecure(bytes1, result.encoded)
            if (!VERIFICATION_VALUE.contentEquals(String(bytes2, StandardCharsets.UTF_8))) {
                throw BrowserException.OptionalFailureException()
            }

            val key = fileService.readBytes(keyName + AES_KEY_SUFFIX, false)
            val aesKeyWithParams = encryptionService.decryptLegacy(key, privateKey)
            val aesKey = encryptionService.decryptInsecure(aesKeyWithParams, result.encoded)
            return encryptionService.decryptInsecure(data, aesKey)
        } catch (ex: Exception) {
            throw BrowserException.OptionalFailureException(ex)
        }
    }

    /**
     * Derives the key from secret and keyName and delegates to encryptWithKey, which performs the
     * checked decryption.
     */
    override fun decrypt(data: ByteArray, keyName: String, secret: String): ByteArray {
        val key = keyDerivationService.generateKey(secret, keyName)
        return encryptWithKey(data, keyName, key)
    }

    /**
     * A non-empty private-key file counts as present; storeSecret uses this to refuse creating
     * keys over it.
     */
    fun hasPrivateKey(keyName: String): Boolean {
        return try {
            val key = fileService.readBytes(keyName + PRIVATE_KEY_SUFFIX, false)
            key.isNotEmpty()
        } catch (_: IOException) {
            true
        }
    }
}
