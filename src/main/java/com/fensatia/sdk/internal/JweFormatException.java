package com.fensatia.sdk.internal;

/**
 * A JWE string without its five parts.
 */
public final class JweFormatException extends Exception {

    public JweFormatException(String message) {
        super(message);
    }
}
