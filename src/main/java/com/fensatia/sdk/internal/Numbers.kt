package com.fensatia.sdk.internal

import java.math.BigDecimal

/**
 * Numbers read from text.
 */
internal class Numbers private constructor() {

    /** A number parsed from its decimal text. */
    class Parsed private constructor(private val value: BigDecimal) {
        /** The integer part; digits past a long's range are dropped, as BigDecimal.toLong does. */
        fun longValue(): Long = value.toLong()

        companion object {
            /** Text that is no decimal number throws NumberFormatException. */
            fun parse(text: String): Parsed = Parsed(BigDecimal(text))
        }
    }
}
