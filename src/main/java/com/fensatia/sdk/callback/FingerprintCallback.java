package com.fensatia.sdk.callback;

import java.security.Signature;

/**
 * Implemented by the SDK; the app reports the outcome of its biometric prompt through it.
 */
public interface FingerprintCallback {

    /**
     * @param signature the signature the prompt unlocked
     */
    void onSuccess(Signature signature);

    /**
     * The user took the fallback instead of the biometric; allowed only under the ALLOW_FALLBACK
     * fingerprint policy.
     */
    void onFallbackSuccess();

    void onCancelled();

    void onFailure();
}
