/*
 * Holds six design colors, each kept as an unparsed String.
 */
package ch.app

data class DesignColorsConfiguration(
    val primaryColor: String,
    val secondaryColor: String,
    val textColor: String,
    val neutralColor: String,
    val backgroundColor: String,
    val messageButtonsBackground: String
)
