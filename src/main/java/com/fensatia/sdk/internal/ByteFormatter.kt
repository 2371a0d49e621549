/*
 * Renders bytes as lowercase hex, two digits each: {10, -1} gives "0aff".
 */
package com.fensatia.sdk.internal

object ByteFormatter {

    @JvmStatic
    fun toHex(bytes: ByteArray): String = bytes.joinToString(separator = "") { "%02x".format(it) }
}
