package ch.app

/**
 * Lets keyboard-related types expose a string identifier.
 */
interface KeyboardIdentifiable {
    val identifier: String
}
