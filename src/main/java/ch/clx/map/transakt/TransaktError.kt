/*
 * Lists error kinds, each also usable where the Tag interface is expected.
 */
package ch.clx.map.transakt

import ch.app.Tag

enum class TransaktError: Tag {
    SDK_NOT_SET,
    SDK_DISCONNECTED,
    SERVICE_NOT_AVAILABLE,
    TOKEN_NOT_AVAILABLE,
    INVALID_CERTIFICATE,
    AUTH_INVALID,
    OTP_SERVICE_NOT_AVAILABLE,
    CANCELLED_BY_USER,
    NO_AUTH,
    UNRECOGNIZED_PUSH_MESSAGE,
    MALFORMED_PAYLOAD,
    USER_NOTIFICATION_ERROR
}
