package ch.app

/**
 * Lets keyboard-related types expose a string identifier.
 */
internal interface KeyboardIdentifiable {
    val identifier: String
}
