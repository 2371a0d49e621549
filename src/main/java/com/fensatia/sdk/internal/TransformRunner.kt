package com.fensatia.sdk.internal

/**
 * Runs one byte transform (ConfiguredByteTransform's base: the built ByteTransform is the
 * encrypt/decrypt interface, another type).
 */
internal abstract class TransformRunner {
    @Throws(Exception::class)
    abstract fun process(input: ByteArray?): ByteArray
}
