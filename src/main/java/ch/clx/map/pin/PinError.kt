package ch.clx.map.pin

import ch.app.Tag

/**
 * Failures of a PIN entry or PIN store operation.
 */
enum class PinError : Tag {
    UNKNOWN,
    RETRY_LIMIT_REACHED,
    CANCELED,

    /**
     * The user left the confirmation step to enter the new PIN again.
     */
    GOBACK
}
