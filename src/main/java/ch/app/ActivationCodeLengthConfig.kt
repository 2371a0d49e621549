package ch.app

import app.strings.StringTable

/**
 * The activation config, containing the minimum activation code length
 *
 */
data class ActivationCodeLengthConfig(
    val minActivationCodeLength: Int
) {
    /**
     * The prefix comes from StringTable, and a closing parenthesis follows the value.
     */
    override fun toString() = "${StringTable.get(1978)}$minActivationCodeLength)"
}
