/*
 * Passes the JWT and fixed tag to BaseMessage2, adding an optional remote PIN.
 */
package ch.app

class PinAuthenticationMessage(jwt: String, val remotePin: String?) :
  BaseMessage2(
    TAG,
    jwt
  ) {
  companion object {
    const val TAG = "PinAuthenticationMessage"
  }
}
