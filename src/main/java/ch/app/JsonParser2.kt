/*
 * Parses a JSON string either into a Map or into a Gson JsonElement.
 */
package ch.app

import com.google.gson.JsonElement

interface JsonParser2 {
    fun parseToMap(json: String): Map<String, Any?>
    fun parseToJsonElement(json: String): JsonElement
}
