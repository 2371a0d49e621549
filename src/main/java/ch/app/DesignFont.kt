/*
 * Holds a typeface, a text size and a capitalization flag, and copies them onto a TextView or a
 * Button.
 */
package ch.app

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.Button
import android.widget.TextView

data class DesignFont(val size: Int, val font: Typeface, val upperCase: Boolean) {

    fun applyTo(textView: TextView) {
            textView.apply {
                typeface = this@DesignFont.font
                // The size is read as scaled pixels, so the result also follows the user's font
                // scale setting; for example, 14 becomes 14sp.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, this@DesignFont.size.toFloat())
                isAllCaps = upperCase
            }
    }

    /**
     * Uses the caller's upperCase argument instead of the stored flag, because the parameter
     * shadows the property inside this method.
     */
    fun applyTo(textView: TextView, upperCase: Boolean) {
            textView.apply {
                typeface = this@DesignFont.font
                setTextSize(TypedValue.COMPLEX_UNIT_SP, this@DesignFont.size.toFloat())
                this.isAllCaps = upperCase
            }
    }

    /**
     * Button extends TextView, so these overloads behave like the TextView ones and are chosen
     * when the argument's static type is Button.
     */
    fun applyTo(button: Button) {
            button.apply {
                typeface = this@DesignFont.font
                setTextSize(TypedValue.COMPLEX_UNIT_SP, this@DesignFont.size.toFloat())
                isAllCaps = upperCase
            }
    }

    fun applyTo(button: Button, upperCase: Boolean) {
            button.apply {
                typeface = this@DesignFont.font
                setTextSize(TypedValue.COMPLEX_UNIT_SP, this@DesignFont.size.toFloat())
                this.isAllCaps = upperCase
            }
    }
}
