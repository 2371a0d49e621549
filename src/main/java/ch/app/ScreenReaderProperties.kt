/*
 * Five-field data class whose equality covers every field, so identical entries merge in sets.
 */
package ch.app

data class ScreenReaderProperties(
    val appLabel: String,
    val packageName: String,
    val signature: String,
    val signerName: String,
    val versionName: String,
)
