package com.fensatia.sdk.internal;

/**
 * The data to decrypt is not a valid ciphertext.
 */
public final class InvalidCiphertextException extends CryptoException {
    public InvalidCiphertextException(java.lang.String message) {
        super(message);
    }
}
