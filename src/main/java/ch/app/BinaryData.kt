/*
 * Open wrapper around a byte array whose data property subclasses may override.
 */
package ch.app

open class BinaryData(open val data: ByteArray)
