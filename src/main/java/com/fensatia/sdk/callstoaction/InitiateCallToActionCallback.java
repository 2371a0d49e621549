package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 * Receives the outcome of initiating a call to action; both methods hand back the call to action.
 */
public interface InitiateCallToActionCallback {

    void onSuccess(Service service, CallToAction callToAction);

    void onError(Service service, Error error, CallToAction callToAction);
}
