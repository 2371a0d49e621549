/*
 * Maps a configuration string such as "InformUser" to its constant by exact, case-sensitive match;
 * unknown strings throw IllegalArgumentException.
 */
package ch.clx.map.hardening

enum class PinningBehavior(private val value: String) {
    LOG("Log"),
    INFORM_USER("InformUser"),
    SHUTDOWN("Shutdown");

    companion object {
        fun fromValue(value: String): PinningBehavior {
            return values().find { it.value == value } ?: throw IllegalArgumentException("Invalid PinningBehaviour value: $value")
        }
    }
}
