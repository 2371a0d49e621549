/*
 * Contract for checking and refreshing an activation from a JWT and an optional code status, each
 * resolving asynchronously to a String, plus readiness and reset.
 */
package ch.app

import ch.clx.map.activation_code_authenticator.ActivationCodeStatus

interface ActivationCodeVerifier {
    fun isReady(): Boolean

    fun verifyActivation(
        jwt: String,
        codeStatus: ActivationCodeStatus?
    ): ChainablePromise<String>

    fun refreshActivation(
        jwt: String,
        codeStatus: ActivationCodeStatus?
    ): ChainablePromise<String>

    fun reset(): Unit
}
