/*
 * Holds a pattern and its replacement, exposed as plain fields to Java callers.
 */
package ch.app

data class TranslationReplacementItem (
        @JvmField val pattern : String,
        @JvmField val replace : String
)
