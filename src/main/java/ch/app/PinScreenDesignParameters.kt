/*
 * Groups the colors and fonts that style a PIN entry screen. Each color field is a packed ARGB
 * int, and the submit button and erase-button text have separate enabled and disabled values.
 */
package ch.app

import androidx.annotation.ColorInt

data class PinScreenDesignParameters(
  @ColorInt val submitButtonEnabledTextColor: Int,
  @ColorInt val submitButtonDisabledTextColor: Int,
  @ColorInt val submitButtonEnabledBackgroundColor: Int,
  @ColorInt val submitButtonDisabledBackgroundColor: Int,
  @ColorInt val eraseButtonEnabledTextColor: Int,
  @ColorInt val eraseButtonDisabledTextColor: Int,
  @ColorInt val eraseButtonBackgroundColor: Int,
  @ColorInt val digitButtonsBackgroundColor: Int,
  @ColorInt val backgroundColor: Int,
  @ColorInt val titleTextColor: Int,
  @ColorInt val dotColor: Int,
  @ColorInt val keyboardTextColor: Int,
  val keyboardFont: DesignFont,
  val titleFont: DesignFont
)
