package ch.app

/**
 * Strings that are used by the notification permission validation.
 */
object NotificationPermissionStrings {
    // Notification dialog title message key
    const val titleKey = "request_notification_permission_title"

    // Notification message body key
    const val messageKey = "request_notification_permission_message"

    const val NOTIFICATION_TYPE = "Notification"
}
