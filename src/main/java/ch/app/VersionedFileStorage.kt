package ch.app

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/**
 * Versioned file storage for storing data in a file in JSON format.
 *
 * @property filename The name of the file to store the data.
 * @property fileService FileService instance for file operations.
 * @property gsonBuilder GsonBuilder instance for JSON serialization and deserialization.
 * @property encodingUtils Base64Codec instance for encoding and decoding data.
 */
open class VersionedFileStorage(
    val fileService: FileStorage,
    val gsonBuilder: GsonBuilder,
    val encodingUtils: Base64Codec,
    val filename: String,
) {
    /**
     * Loaded once at construction. After that, every put, remove and clear rewrites the whole map
     * to the file.
     */
    val content: MutableMap<String, String> = loadContent()

    fun loadContent(): MutableMap<String, String> {
        val fileContent = fileService.readBytes(filename, false)

        // An empty file gives an empty map. A non-empty file that is not a JSON object of string
        // values throws instead.
        if (fileContent.isEmpty()) {
            return mutableMapOf()
        }

        return gsonBuilder.create().fromJson(
            String(fileContent, StandardCharsets.UTF_8),
            JsonObject::class.java,
        ).entrySet().associate { Pair(it.key, it.value.asString) }
            .toMutableMap()
    }

    fun saveContent() {
        val json = gsonBuilder.create().toJson(content)
        fileService.saveFile(filename, json.encodeToByteArray(), false)
    }

    open fun put(key: String, value: ByteArray) {
        content[key] = encodingUtils.encodeToBase64String(value)
        saveContent()
    }

    open fun getBytes(key: String): ByteArray {
        return content[key]?.let { encodingUtils.decodeBase64(it) } ?: byteArrayOf()
    }

    open fun containsKey(key: String): Boolean {
        return content.containsKey(key)
    }

    open fun getAll(): Map<String, ByteArray> {
        return content
            .filter {
                // The version marker is left out, so callers see only their own entries.
                !it.key.equals(VERSION_KEY, ignoreCase = true)
            }.mapValues {
                encodingUtils.decodeBase64(it.value)
            }
    }

    fun remove(key: String) {
        content.remove(key)
        saveContent()
    }

    open fun clear() {
        // The version survives clear: it is read first and written back after the wipe.
        val existingVersion = readVersion()

        content.clear()
        saveContent()
        writeVersion(existingVersion)
    }

    open fun readVersion(): Int {
        if (!containsKey(VERSION_KEY)) {
            // A store with no version marker is treated as version 2, and the marker is saved
            // right away.
            writeVersion(2)
        }

        // The marker is four big-endian bytes. A stored value shorter than four bytes throws
        // BufferUnderflowException here.
        return ByteBuffer.wrap(getBytes(VERSION_KEY)).int
    }

    open fun writeVersion(version: Int) {
        val bytes = ByteBuffer.allocate(Int.SIZE_BYTES)
            .putInt(version)
            .array()

        put(VERSION_KEY, bytes)
    }

    companion object {
        // Don't change this value!
        const val VERSION_KEY = "____Version____Storage____"
    }
}
