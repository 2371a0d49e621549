package com.fensatia.sdk.internal;

/**
 * A database value the current cipher could not encrypt or decrypt.
 */
public final class TranslatorException extends RuntimeException {
    public TranslatorException(String message) {
        super(message);
    }
}
