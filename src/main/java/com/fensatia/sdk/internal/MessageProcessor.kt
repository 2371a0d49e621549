package com.fensatia.sdk.internal

/**
 * Processes one inbox entry; MessageHandlerFactory picks the processor by the entry's kind.
 */
interface MessageProcessor
