/*
 * Reads the encryption key and its IV from the Configuration section of the injected settings
 * store at construction. It returns them, with a fixed key length of 16, through the
 * EncryptionSettings getters.
 */
package ch.app

import javax.inject.Inject

/**
 * Provides the configuration encryption key, its IV and the key length.
 */
class EncryptionKeyProvider @Inject constructor(saRomDecryptor: FileSettingsStore) : EncryptionSettings {
    companion object {
        @Deprecated("")
        const val ENCRYPTION_KEY = "EncryptionKey"

        @Deprecated("")
        const val ENCRYPTION_KEY_IV = "EncryptionKeyIV"

        @Deprecated("")
        const val CONFIGURATION = "Configuration"

    }

    private var encryptionKey: String

    private val encryptionKeyIv: String

    private val keyLength: Int

    /**
     * Both values are read only once, here, so later changes in the settings store never reach the
     * getters.
     */
    init {
        encryptionKey = saRomDecryptor.readValue(CONFIGURATION, ENCRYPTION_KEY)
        encryptionKeyIv = saRomDecryptor.readValue(CONFIGURATION, ENCRYPTION_KEY_IV)
        keyLength = 16
    }

    override fun getEncryptionKey(): String {
        return encryptionKey
    }

    override fun getEncryptionKeyIv(): String {
        return encryptionKeyIv
    }

    override fun getKeyLength(): Int {
        return keyLength
    }
}
