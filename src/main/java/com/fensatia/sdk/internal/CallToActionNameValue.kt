/*
 * Holds a name and value pair for a call-to-action button behind the NameValue interface. The
 * getters, equals and hashCode update two counters in the companion object, which all instances
 * share. Whether a getter returns its string or throws therefore depends on the parity of counter
 * sums left by earlier calls. equals, hashCode and toString read the constructor fields directly.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.NameValue

/**
 * Implementation for [NameValue], describing call-to-action buttons.
 *
 * @property name action button name
 * @property value action button value
 *
 * @constructor constructs a `CallToActionNameValue` with the
 * given information.
 *
 * @param nameValue The name for the CTA button
 * @param valueValue The value for the CTA button
 */
class CallToActionNameValue(
    private val nameValue: String,
    private val valueValue: String
) : NameValue {
    override val value: String
        get() {
            // From the initial counterX of 0, i is 107, which is odd, so valueValue is returned
            // and only counterY changes.
            val i = counterX + 107
            counterY = i % 128
            return if (i % 2 == 0) {
                throw NullPointerException()
            } else {
                valueValue
            }
        }

    override val name: String
        get() {
            val i = counterX + 115
            counterY = i % 128
            return if (i % 2 == 0) {
                throw NullPointerException()
            } else {
                // i is odd here, so counterY (i mod 128) is odd and j is even, which leaves the
                // throw below untaken.
                val j = counterY + 9
                counterX = j % 128
                if (j % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                nameValue
            }
        }

    override fun equals(other: Any?): Boolean {
        val identical = this === other

        if (identical) {
            val i = counterY + 97
            counterX = i % 128
            counterY = ((counterX + 39) % 128)
            return true
        }
        if (other !is CallToActionNameValue) {
            return false
        }
        // Fields are compared directly rather than through the getters, so equals never throws.
        if (!(nameValue == other.nameValue)) {
            val i = counterY + 53
            counterX = i % 128
            return false
        }
        if (!(valueValue == other.valueValue)) {
            val i = counterY + 107
            counterX = i % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = counterY + 41
        counterX = i % 128
        // With the initial counterY of 1, counterX becomes 42 and j is 163, which is odd, so the
        // result is returned.
        val result = (nameValue.hashCode()) * 31 + (valueValue.hashCode())
        return result.also {
            val j = counterX + 121
            counterY = j % 128
            if ((j % 2) != 1) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    override fun toString(): String {
        return "CallToActionNameValue(name=" + nameValue + ", value=" + valueValue + ')'
    }

    companion object {
        private var counterX: Int = 0

        private var counterY: Int = 1
    }
}
