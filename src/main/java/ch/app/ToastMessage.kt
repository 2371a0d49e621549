/*
 * Toast request with a duration and a styled flag, answered by a ToastResult.
 */
package ch.app

import app.strings.StringTable

data class ToastMessage(
    val duration: Int = 0,
    val styled: Boolean = false
) : BaseMessageWithContent<ToastResult>(StringTable.get(111)) {

    companion object {
        const val TAG = "ToastMessage"
    }

}
