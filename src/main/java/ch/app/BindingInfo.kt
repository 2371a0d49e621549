/*
 * Holds a binding's nullable id, type and key; toString starts with a string-table entry and
 * appends the three fields.
 */
package ch.app

import ch.clx.map.device_authenticator.BindingType

import app.strings.StringTable

data class BindingInfo(
    val bindingId: String?,
    val type: BindingType?,
    val key: String?
) {
    override fun toString(): String {
        return StringTable.getString(1384) + bindingId +
                ", type=" + type +
                ", key=" + key +
                ")"
    }
}
