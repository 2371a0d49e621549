/*
 * Unchecked exception for SDK errors that carries only a message.
 */
package com.fensatia.sdk.internal

class SdkException : RuntimeException {
    constructor(message: String) : super(message) {
    }
}
