/*
 * Constant translation category and key strings for offline title and message.
 */
package ch.app

object OfflineStrings {
    const val CATEGORY = "Core"
    const val TITLE_KEY = "offline_title"
    const val MESSAGE_KEY = "offline_message"
}
