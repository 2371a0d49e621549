package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.FingerprintCallback;
import com.fensatia.sdk.listener.FingerprintListener;

import java.security.Signature;

/**
 * Forwards each biometric prompt request to every registered FingerprintListener, the single one
 * set last; all of them share the signature and the callback.
 */
public final class FingerprintListenerRelay extends Button<FingerprintListener> implements FingerprintListener {

    @Override
    public final void authenticate(FingerprintListener.Reason reason, Signature signature, FingerprintCallback callback) {
        // With no listeners nothing answers the callback, so only the log records it.
        if (getListeners().isEmpty()) {
            TransaktLog.log(5, "FingerprintListener not set");
        }
        for (FingerprintListener listener : getListeners()) {
            if (listener != null) {
                listener.authenticate(reason, signature, callback);
            } else {
                TransaktLog.log(5, "Null FingerprintListener in listeners");
            }
        }
    }

    @Override
    public final void authenticateWithMessage(String message, Signature signature, FingerprintCallback callback) {
        if (getListeners().isEmpty()) {
            TransaktLog.log(5, "FingerprintListener not set");
        }
        for (FingerprintListener listener : getListeners()) {
            if (listener != null) {
                listener.authenticateWithMessage(message, signature, callback);
            } else {
                TransaktLog.log(5, "Null FingerprintListener in listeners");
            }
        }
    }
}
