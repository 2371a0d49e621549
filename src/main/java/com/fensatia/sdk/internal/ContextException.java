package com.fensatia.sdk.internal;

/**
 * The service's protocol version is too old for context answers.
 */
final class ContextException extends Exception {
    ContextException() {
        super("Context answers are not supported by the service's protocol version");
    }
}
