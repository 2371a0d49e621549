/*
 * Base holder for a raw byte array, which subclasses may override.
 */
package ch.app

open class BinaryPayload(open val data: ByteArray)
