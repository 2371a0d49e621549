/*
 * Tags for the ways the activation-code dialog ends without a code: the user asked to resend, or
 * any other failure.
 */
package ch.clx.map.activation_code_authenticator

import ch.app.Tag

enum class ActivationCodeAuthenticatorError : Tag {
    CANCELED, RESEND
}
