/*
 * Key-specific SecureException that can be created either with or without a message.
 */
package com.fensatia.sdk.internal;

public final class SecureKeyException extends SecureException {
    public SecureKeyException() {
        super();
    }

    public SecureKeyException(final String message) {
        super(message);
    }
}
