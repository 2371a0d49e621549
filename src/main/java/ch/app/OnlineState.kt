/*
 * Message carrying the online flag; toString appends the flag to a table string.
 */
package ch.app

import app.strings.StringTable

data class OnlineState(val isOnline: Boolean) : MessageBase() {
	override fun toString() = StringTable.get(2047) + isOnline + ")"
}
