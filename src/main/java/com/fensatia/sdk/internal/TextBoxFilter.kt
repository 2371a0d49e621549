/*
 * Rejects empty field text and leaves every other check to the wrapped TextBox's validate.
 */
package com.fensatia.sdk.internal

class TextBoxFilter(private val textBox: TextBox) : Field {
    override fun isValid(input: FieldInput): Boolean {
        stepA = (stepB + 47) % 128

        if (stepA % 2 != 0) {
            input.text().length
            throw null as Throwable
        }

        var empty = true
        // Empty text returns false only when the new stepB is odd. From the initial counters,
        // stepA = 48 and stepB = (48 + 85) % 128 = 5, so it returns false; an even stepB would
        // pass empty text on to validate.
        if (input.text().length == 0) {
            stepB = (stepA + 85) % 128
            if (stepB % 2 == 0) {
                empty = false
            }
        } else {
            empty = false
        }

        if (empty) {
            stepB = (stepA + 99) % 128
            return false
        }

        return textBox.validate(input)
    }

    private companion object {
        // Call counters; some of their parities lead to a thrown exception.
        private var stepA: Int = 0
        private var stepB: Int = 1
    }
}
