package com.fensatia.sdk.internal

/**
 * No smart message handler takes the inbox kind named in the message.
 */
class HandlerNotFoundException(message: String) : RuntimeException(message)
