/*
 * Holds back-button settings; toString prefixes both fields with the string from L.a(600).
 */
package ch.app

import app.strings.L

data class BackNavigationSettings(
    val finishOnDoubleBackPressed: Boolean,
    val clearHistoryUrls: List<String>?
) {
    override fun toString(): String =
        L.a(600) + finishOnDoubleBackPressed + ", clearHistoryUrls=" + clearHistoryUrls + ")"
}
