/*
 * Value holder for a font's size, file name and uppercase flag.
 */
package ch.app

data class DesignFontAttributesConfiguration(
    val size: Int,
    val fileName: String,
    val upperCase: Boolean,
)
