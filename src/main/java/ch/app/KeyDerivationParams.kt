package ch.app

/**
 * Defaults are keySize 256, asymmetricKeySize 2048 and iterationCount 11543, and callers can
 * override each.
 */
data class KeyDerivationParams(
    val keySize: Int = 256,
    val asymmetricKeySize: Int = 2048,
    val iterationCount: Int = 11543
)
