/*
 * Converts a configuration string such as "Shutdown" to its constant by exact, case-sensitive
 * match; unknown strings throw IllegalArgumentException.
 */
package ch.clx.map.security.shield

enum class HardeningBehavior(private val value: String) {
    LOG("Log"),
    INFORM_USER("InformUser"),
    SHUTDOWN("Shutdown");

    companion object {
        fun fromValue(value: String): HardeningBehavior {
            return values().find { it.value == value } ?: throw IllegalArgumentException("Invalid HardeningBehavior value: $value")
        }
    }
}
