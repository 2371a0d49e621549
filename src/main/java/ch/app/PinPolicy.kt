/*
 * Default limits for PIN length and retries, overridable per instance.
 */
package ch.app

data class PinPolicy(
    val minPinLength: Int = 6,
    val maxPinLength: Int = 8,
    val maxRetryCount: Int = 5,
)
