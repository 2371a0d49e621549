/*
 * Defines key-alias-based secret checking and encryption. A secret is stored under an alias and
 * checked against it. Encrypt and decrypt take the alias and secret together. The deprecated
 * legacy methods exist for migrating older data.
 */
package ch.app

import javax.crypto.SecretKey

interface CryptoService {
    fun checkSecret(keyAlias: String, secret: String): Boolean

    @Deprecated("This method uses deprecated encryption algorithms. It should be used only for migrations.")
    fun checkLegacySecret(keyAlias: String, secret: String): Boolean

    @Throws(BrowserException::class)
    fun storeSecret(keyAlias: String, secret: String)
    fun deleteKey(keyAlias: String)

    @Throws(BrowserException::class)
    fun encrypt(content: ByteArray, keyAlias: String, secret: String): ByteArray

    @Throws(BrowserException::class)
    fun decrypt(content: ByteArray, keyAlias: String, secret: String): ByteArray

    @Deprecated("This method uses deprecated encryption algorithms. It should be used only for migrations.")
    @Throws(BrowserException::class)
    fun decryptLegacy(content: ByteArray, keyAlias: String, secret: String): ByteArray

    /**
     * Unlike encrypt, this takes a caller-supplied SecretKey instead of a secret string.
     */
    @Throws(BrowserException::class)
    fun encryptWithKey(content: ByteArray, keyAlias: String, aesKey: SecretKey): ByteArray
}
