package com.fensatia.sdk.internal

/**
 * Transform runner bound to configured transform params.
 */
internal class ConfiguredByteTransform(
    private val transformer: Transformer?,
    private val params: TransformParams
) : TransformRunner() {

    /**
     * Transforms bytes using the configured params.
     */
    @Throws(Exception::class)
    override fun process(input: ByteArray?): ByteArray {
        return transformer!!.process(params, input)
    }
}
