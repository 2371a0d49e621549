package com.fensatia.sdk.internal

/**
 * The processor of an inbox entry of any other kind: it holds nothing.
 */
class FallbackProcessor : MessageProcessor
