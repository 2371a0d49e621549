package com.fensatia.sdk.internal;

/**
 * The ciphertext handed to a cipher is not valid: bad padding, or a failed authentication check.
 */
public class CipherTextException extends Exception {
    public CipherTextException(java.lang.String message) {
        super(message);
    }
}
