package com.fensatia.sdk.internal

/**
 * Tells what kind of push message a push's data map is.
 */
interface AuthTypeDetector {
    fun detect(payload: Map<String, String>): AuthType
}
