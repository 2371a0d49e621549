package ch.app

import ch.clx.map.activation_code_authenticator.ActivationCodeStatus

/**
 * Represents a message for an activation code.
 *
 * @constructor Creates an ActivationCodeResendMessage instance with the given [codeStatus] and [jwt].
 * @param jwt The JWT string.
 * @param codeStatus The [ActivationCodeStatus] of the activation code.
 */
class ActivationCodeResendMessage(jwt: String, val codeStatus:  ActivationCodeStatus?) :
    BaseMessage2(TAG, jwt) {
    companion object {
        /**
         * This is the tag passed to BaseMessage2. It is not the class name, so renaming the class
         * leaves the tag unchanged.
         */
        const val TAG = "ActivationCodeWithResendMessage"
    }
}
