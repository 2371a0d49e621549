/*
 * Contract for reading one keyed value from a file and observing that file as a flow.
 */
package ch.app

import kotlinx.coroutines.flow.Flow

interface FileSettingsStore {

    fun  readValue(file: String, key: String) : String
    suspend fun observeFile(file: String) : Flow<String?>
}
