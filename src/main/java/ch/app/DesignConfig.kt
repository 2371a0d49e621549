/*
 * Serves typed configuration sections from a JSON raw resource, which Gson parses into a map from
 * section name to raw JSON element. The resource is read once, on first access to the lazy map.
 * After that, each lookup converts one section into the class or type the caller asks for.
 */
package ch.app

import android.app.Application
import app.strings.StringTable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import java.lang.reflect.Type
import javax.inject.Inject

class DesignConfig @Inject constructor(
    application: Application,
    gsonBuilder: GsonBuilder,
    resourceIdentifier: ResourceResolver,
) : ModuleRegistry {

    private val gson: Gson = gsonBuilder.create()

    /**
     * The first lookup of any kind triggers the parse, so a missing resource or malformed JSON
     * fails at that point rather than at construction.
     */
    private val config: Map<String, JsonElement> by lazy {
        val id = resourceIdentifier.getRawResourceId(application, StringTable.get(157))
        val type = object : TypeToken<Map<String, JsonElement>>() {}.type
        val input = application.resources.openRawResource(id)
        InputStreamReader(input, Charsets.UTF_8).use { reader ->
            gson.fromJson<Map<String, JsonElement>>(reader, type)
        }
    }

    override fun <T> findModule(
        module: String,
        clazz: Class<T>
    ): T? {
        val data = config[module]
        // Gson returns null for a null element, so a module absent from the map gives null here
        // instead of an exception.
        return gson.fromJson(data, clazz)
    }

    override fun <T : Any> getModule(
        module: String,
        type: Type
    ): T {
        val data = config[module]
        return gson.fromJson<T>(data, type)
            ?: throw IllegalStateException("$module is missing from the native design config")
    }

    override fun <T : Any> requireModule(
        module: String,
        clazz: Class<T>
    ): T {
        // This does the same lookup as findModule, but an absent or null section throws instead of
        // returning null.
        return findModule(module, clazz)
            ?: throw IllegalStateException("$module is missing from the native design config")
    }
}
