package ch.app

/**
 * Title and content of a push notification once its payload is decrypted (or taken as is when it
 * is not encrypted).
 */
data class NotificationPayload(val title: String, val content: String)
