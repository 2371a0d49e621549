/*
 * Theme contract that gives packed ARGB color ints for named roles, DesignFont values for surface
 * and text roles, and a parser that turns a color string into a color int.
 */
package ch.app

import androidx.annotation.ColorInt

interface ThemeColors {
    @get:ColorInt
    val primaryColor: Int

    @get:ColorInt
    val accentColor: Int

    @get:ColorInt
    val textColor: Int

    @get:ColorInt
    val backgroundColor: Int

    @get:ColorInt
    val secondaryColor: Int

    /**
     * Returns a packed ARGB int that can be used wherever the ColorInt properties are.
     */
    @ColorInt
    fun parseColor(color: String): Int

    val primaryBrush: DesignFont

    val secondaryBrush: DesignFont

    val dividerBrush: DesignFont

    val textBrush: DesignFont

    val surfaceBrush: DesignFont

    val disabledBrush: DesignFont

    val errorBrush: DesignFont

    val backgroundBrush: DesignFont
}
