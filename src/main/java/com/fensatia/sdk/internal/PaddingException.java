package com.fensatia.sdk.internal;

/**
 * A block's padding is not valid.
 */
public final class PaddingException extends CipherTextException {
    public PaddingException(java.lang.String message) {
        super(message);
    }
}
