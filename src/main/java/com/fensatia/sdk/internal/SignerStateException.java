package com.fensatia.sdk.internal;

/**
 * A signer was used in a state that does not allow the call.
 */
public class SignerStateException extends IllegalStateException {
    public SignerStateException(java.lang.String message) {
        super(message);
    }
}
