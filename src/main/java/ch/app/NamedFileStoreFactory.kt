/*
 * Opens named stores by building a VersionedFileStorage from the shared injected dependencies.
 */
package ch.app

import com.google.gson.GsonBuilder
import javax.inject.Inject

/**
 * Creates a [VersionedFileStorage] for a given store name.
 */
class NamedFileStoreFactory @Inject constructor(
    private val fileService: FileStorage,
    private val gsonBuilder: GsonBuilder,
    private val encodingUtils: Base64Codec,
) : StoreFactory2 {
    /**
     * Each call builds a new instance, so two calls with the same name return separate objects.
     */
    override fun openStore(name: String): VersionedFileStorage {
        return VersionedFileStorage(fileService, gsonBuilder, encodingUtils, name)
    }

}
