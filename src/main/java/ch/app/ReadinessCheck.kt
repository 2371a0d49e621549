/*
 * Contract with one method, isReady, that reports readiness as a boolean.
 */
package ch.app

interface ReadinessCheck {

    fun isReady(): Boolean
}
