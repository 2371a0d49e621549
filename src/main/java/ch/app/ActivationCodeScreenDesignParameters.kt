/*
 * Holds the colors, as packed color ints, and fonts for an activation-code screen, with separate
 * OK-button text and background colors for its enabled and disabled states.
 */
package ch.app

import androidx.annotation.ColorInt

data class ActivationCodeScreenDesignParameters(
    @ColorInt val backgroundColor: Int,
    @ColorInt val titleTextColor: Int,
    @ColorInt val pinColor: Int,
    @ColorInt val okButtonEnabledTextColor: Int,
    @ColorInt val okButtonDisabledTextColor: Int,
    @ColorInt val okButtonEnabledBackgroundColor: Int,
    @ColorInt val okButtonDisabledBackgroundColor: Int,
    val titleFont: DesignFont,
    val pinFont: DesignFont,
    val buttonFont: DesignFont
)
