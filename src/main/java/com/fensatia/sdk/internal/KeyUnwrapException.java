package com.fensatia.sdk.internal;

/**
 * A wrapped content key that does not open with the key-encryption key.
 */
public final class KeyUnwrapException extends Exception {

    public KeyUnwrapException(Throwable cause) {
        super(cause);
    }
}
