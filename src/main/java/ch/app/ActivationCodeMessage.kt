/*
 * Message that passes TAG and a JWT to BaseMessage2, and also holds an optional activation code
 * status.
 */
package ch.app

import ch.clx.map.activation_code_authenticator.ActivationCodeStatus

class ActivationCodeMessage(jwt: String, val codeStatus: ActivationCodeStatus?) : BaseMessage2(TAG, jwt) {
    companion object {
        const val TAG = "ActivationCodeMessage"
    }
}
