package ch.app

/**
 * Holds a notification's title and body text as two non-null strings.
 */
data class NotificationDecryptedPayload(
    val title: String,
    val text: String
)
