/*
 * Copies each raw entry's name and value into a NameValueImpl, keeping order; an empty input list
 * yields an empty list.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.NameValue

class NameValueMapping {
    companion object Mapper {
        fun toNameValues(list: List<RawEntries.RawEntry>): List<NameValue> {
            return list.map { NameValueImpl(it.name(), it.value()) }
        }
    }
}
