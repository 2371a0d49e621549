package ch.clx.map.notification

/**
 * Whether the app may post notifications.
 */
enum class NotificationAuthorizationState {
    AUTHORIZED,
    DENIED
}
