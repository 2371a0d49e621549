package com.fensatia.sdk.internal

/**
 * Transforms bytes under the given params.
 */
internal interface Transformer {
    @Throws(Exception::class)
    fun process(params: TransformParams, input: ByteArray?): ByteArray
}
