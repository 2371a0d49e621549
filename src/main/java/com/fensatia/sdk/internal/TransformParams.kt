package com.fensatia.sdk.internal

/**
 * The params a [Transformer] runs under (ConfiguredByteTransform keeps them and calls nothing on them).
 */
internal interface TransformParams
