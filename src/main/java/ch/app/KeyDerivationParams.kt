package ch.app

/**
 * Defaults are keySizeBits 256, asymmetricKeySizeBits 2048 and iterationCount 11543, and callers can
 * override each.
 */
data class KeyDerivationParams(
    val keySizeBits: Int = 256,
    val asymmetricKeySizeBits: Int = 2048,
    val iterationCount: Int = 11543
)
