/*
 * Unchecked exception type that carries only a message, for payload errors.
 */
package com.fensatia.sdk.internal

internal class PayloadException(message: String) : RuntimeException(message)
