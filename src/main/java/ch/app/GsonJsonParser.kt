/*
 * Wraps Gson to parse JSON text either into a string-keyed map or into a generic JsonElement tree.
 */
package ch.app

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class GsonJsonParser @Inject constructor() : JsonParser2 {

    override fun parseToMap(json: String): Map<String, Any> {
        // The anonymous TypeToken subclass keeps the generic HashMap type at runtime; with Any as
        // the value type, Gson turns JSON numbers into Double.
        val type = object : TypeToken<HashMap<String, Any>>() {}.type
        return Gson().fromJson(json, type)
    }

    override fun parseToJsonElement(json: String): JsonElement {
        return JsonParser.parseString(json)
    }
}
