/*
 * A DialogModel that also carries a notification type and a count of pending notifications;
 * hasPendingNotifications is true for any count above zero.
 */
package ch.app

import ch.clx.map.notificationhub.NotificationType

class DialogNotification(
    id: String,
    title: String,
    text: String,
    choices: List<CaptionedDialogAction>,

    val type: NotificationType,
    val pendingNotifications: Int,
): DialogModel(id, title, text, choices) {

    fun hasPendingNotifications(): Boolean {
        return pendingNotifications > 0
    }
}
