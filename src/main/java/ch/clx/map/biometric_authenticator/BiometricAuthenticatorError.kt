/*
 * Two failure outcomes for biometric authentication, a cancel and an invalid binding, each one
 * typed as a Tag.
 */
package ch.clx.map.biometric_authenticator

import ch.app.Tag

enum class BiometricAuthenticatorError : Tag {
    CANCELED, INVALID_BINDING
}
