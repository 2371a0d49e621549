/*
 * Supplies a KeyValueStorage that is looked up once at construction and set up on first use.
 * getConfig resets an uninitialised storage and sets its alias to the name resolved from that same
 * storage, so getName must succeed before the storage is usable. A failure in either step is
 * logged and rethrown as RuntimeException.
 */
package ch.app

import ch.clx.map.security.EncryptedStorageParams

import javax.inject.Inject

/**
 * Provides the encrypted storage for PushTAN authentication data.
 */
class PushTanStorageProvider @Inject constructor(
    encryptedStorageFactory: ResultLookup,
    private val logger: Logger3,
    private val storageSecretGenerator: NameResolver
) : ConfigProvider {

    override fun getConfig(): KeyValueStorage {
        // First initialization of the storage
        if (!storage.isInitialized) {
            try {
                storage.reset()
                storage.setAlias("", getName())
            } catch (e: BrowserException) {
                logger.logError("Failed to setup keystore.", e)
                throw RuntimeException(e)
            }
        }
        return storage
    }

    override fun getName(): String {
        return try {
            // The !! turns a null name into a NullPointerException, which the catch below also
            // logs and wraps.
            storageSecretGenerator.resolveName(storage)!!
        } catch (e: Exception) {
            logger.logError("Failed to retrieve secret for PushTANStorage", e)
            throw RuntimeException(e)
        }
    }

    /**
     * Encrypted storage instance
     */
    private val storage: KeyValueStorage = encryptedStorageFactory.lookupFirst(
        EncryptedStorageParams.PUSHTAN_AUTH_STORAGE.getName()
    )
}
