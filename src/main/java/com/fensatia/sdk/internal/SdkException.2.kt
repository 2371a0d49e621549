/*
 * An Exception carrying only a message, with no cause attached.
 */
package com.fensatia.sdk.internal

class SdkException(message: String) : Exception(message)
