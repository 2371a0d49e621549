package com.fensatia.sdk.listener;

import com.fensatia.sdk.callback.FingerprintCallback;

import java.security.Signature;

/**
 * Asked to unlock the biometric-bound signature: the app shows its prompt and reports the outcome
 * through the callback.
 */
public interface FingerprintListener {

    /**
     * Why the signature is needed: to answer an auth, or to obtain new certificates for the key.
     */
    enum Reason {
        AUTH,
        CERTIFICATE
    }

    void authenticate(Reason reason, Signature signature, FingerprintCallback callback);

    /**
     * Same as authenticate for an auth, with the auth's text to show in the prompt.
     */
    void authenticateWithMessage(String message, Signature signature, FingerprintCallback callback);
}
