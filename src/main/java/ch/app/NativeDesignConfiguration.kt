/*
 * Immutable design settings that pair required colors with optional text styles.
 */
package ch.app

data class NativeDesignConfiguration(val colors: DesignColorsConfiguration, val fonts: TextStyles?)
