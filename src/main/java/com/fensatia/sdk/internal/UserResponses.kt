/*
 * Copies each name/value pair into a NameValueImpl one to one, keeping the input order. An empty
 * source yields an empty list.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.NameValue

/**
 * Converts response name/value pairs to NameValue objects.
 */
class UserResponses {
    companion object {
        fun toNameValues(source: List<ResponseProtos.NameValuePair>): List<NameValue> =
            buildList {
                for (item in source) {
                    val name = item.name
                    val value = item.value
                    add(NameValueImpl(name, value))
                }
            }
    }
}
