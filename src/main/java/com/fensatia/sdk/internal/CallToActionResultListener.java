package com.fensatia.sdk.internal;

import com.fensatia.sdk.callstoaction.CallToAction;

/**
 * Hears how a call to action started: onSuccess once it is registered, onError with the error that
 * stopped it (validation or connection).
 */
public interface CallToActionResultListener {
    void onSuccess(CallToAction action);

    void onError(CallToAction action, com.fensatia.sdk.Error e);
}
