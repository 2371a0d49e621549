/*
 * Pairs an action type with a payload map; Java callers may omit the payload.
 */
package ch.app

data class MapAction @JvmOverloads constructor(
    val type: String,
    val payload: Map<String, Any> = emptyMap()
)
