/*
 * Builds, asynchronously, the message text for an activation code status, given whether a resend
 * option can be offered.
 */
package ch.app

import ch.clx.map.activation_code_authenticator.ActivationCodeStatus

interface ActivationCodeMessages {
    fun buildMessage(codeStatus: ActivationCodeStatus?, resendButtonAvailable: Boolean): ChainablePromise<String>
}
