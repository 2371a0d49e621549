/*
 * Reads JSON files from the app's assets, adding the .json suffix to the given name. observeFile
 * streams the raw lines and closes the reader when the flow completes. readValue loads the whole
 * file and returns one top-level key as a string. An IOException while opening an asset is
 * rethrown wrapped in a RuntimeException.
 */
package ch.app

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import app.strings.AssetOpener

class JsonAssetReader @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val jsonParser: JsonParser2
) : FileSettingsStore {
    override suspend fun observeFile(file: String): Flow<String> {
        val reader = openAsset("$file.json").bufferedReader()
        return reader.lineSequence().asFlow().onCompletion { reader.close() }
    }

    override fun readValue(file: String, key: String): String {
        // Lines are joined without separators. JSON strings cannot hold raw line breaks, so this
        // only drops whitespace between tokens.
        val fileContent = openAsset("$file.json").bufferedReader().use { reader ->
            reader.lineSequence()
                .fold("") { some, text ->
                    "$some$text"
                }
        }
        return parseValue(fileContent, key)
    }

    private fun openAsset(file: String): InputStream {
        try {
            return AssetOpener.create(context).openAsset(file)
        } catch (e: IOException) {
            "Could not get file: $file"
            throw RuntimeException(e)
        }
    }

    private fun parseValue(fileContent: String, key: String): String {
        val jsonObject = jsonParser.parseToJsonElement(fileContent).asJsonObject
        try {
            // Only IOException is caught here; parse and type errors propagate unchanged.
            return jsonObject[key].asString
        } catch (e: IOException) {
            "Could not get key: $key"
            throw RuntimeException(e)
        }
    }
}
