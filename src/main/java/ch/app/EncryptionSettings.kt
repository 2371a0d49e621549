package ch.app

/**
 * The configuration encryption key, its IV and the key length.
 */
interface EncryptionSettings {
    fun getEncryptionKey(): String

    fun getEncryptionKeyIv(): String

    fun getKeyLength(): Int

}
