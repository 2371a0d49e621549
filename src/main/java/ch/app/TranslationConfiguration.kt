/*
 * Holds translation settings. Every field has a default, and replacements defaults to null rather
 * than an empty list.
 */
package ch.app

import com.google.gson.JsonObject
import kotlin.jvm.JvmField

data class TranslationConfiguration(
        @JvmField val supportedLanguages: MutableList<String> = ArrayList(),
        @JvmField val fallbackLanguage: String = "",
        @JvmField val mapping: JsonObject? = JsonObject(),
        @JvmField val replacements: MutableList<TranslationReplacementItem>? = null
)
