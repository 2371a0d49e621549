/*
 * Holds an optional push service; its text form prepends a string-table entry.
 */
package com.fensatia.sdk.internal

import app.strings.StringTable

internal data class PushMessageServiceHolder(var service: PushServices.Service? = null) {
    override fun toString() = "${StringTable.lookup(1951)}$service)"
}
