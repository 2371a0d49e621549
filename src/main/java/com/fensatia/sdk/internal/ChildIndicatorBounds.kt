/*
 * Parses the wrapped entry's raw value into a Long on each call.
 */
package com.fensatia.sdk.internal

internal class ChildIndicatorBounds(private val wrapped: MessageModel.Entry) :
    LongValueSource {

    override fun value(): Long {
        return Numbers.Parsed.parse(this.wrapped.rawValue()).longValue()
    }
}
