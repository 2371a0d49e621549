package ch.app

/**
 * The configuration encryption key, its IV and the key length.
 */
interface EncryptionSettings {
    fun getName(): String

    fun getVersion(): String

    fun getCode(): Int

}
