package ch.clx.map.pin_authenticator

import ch.app.Tag

/**
 * This enumeration lists possible failure cases of pin authentication attempts.
 */
enum class PinAuthenticatorError : Tag {
    /**
     * Indicates that a user exceeded the number of allowed authentication attempts.
     */
    RETRY_LIMIT_REACHED,

    /**
     * Indicates that a user canceled an authentication attempt.
     */
    CANCELED,

    /**
     * Indicates that the binding to an authenticator has failed.
     */
    INVALID_BINDING
}
