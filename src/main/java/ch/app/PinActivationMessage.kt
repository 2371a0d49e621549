/*
 * Carries a JWT and an optional remote PIN under the TAG name.
 */
package ch.app

internal class PinActivationMessage(jwt: String, val remotePin: String?) : BaseMessage2(TAG, jwt) {

    companion object {
        internal const val TAG = "PinActivationMessage"
    }
}
