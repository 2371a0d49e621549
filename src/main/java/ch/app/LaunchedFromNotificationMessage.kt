package ch.app

import app.strings.StringTable

/**
 * [BaseMessage] telling whether the application was launched from a
 * notification or not, together with the data that came with it.
 */
data class LaunchedFromNotificationMessage (
    val `value`: Boolean,
    val `data`: String?
) : BaseMessage<EmptyResult>(StringTable.get(685)) {

    companion object {
        /**
         * Literal tag name. The instance tag is read from StringTable instead.
         */
        const val TAG = "LaunchedFromNotificationMessage"
    }
}
