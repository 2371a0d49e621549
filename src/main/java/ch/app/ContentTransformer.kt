package ch.app

/**
 * Byte-array transform contract; each implementation defines the change it makes.
 */
interface ContentTransformer {

    // converts a content to a new one
    fun transform(content:ByteArray): ByteArray
}
