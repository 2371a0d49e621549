/*
 * Returns a VersionedFileStorage for the given store name.
 */
package ch.app

interface StoreFactory2 {
    fun openStore(name: String): VersionedFileStorage
}
