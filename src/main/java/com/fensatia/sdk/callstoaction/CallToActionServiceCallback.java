package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 * Receives a service's CallToActionService, or the error that prevented it.
 */
public interface CallToActionServiceCallback {

    void onSuccess(Service service, CallToActionService callToActionService);

    void onError(Service service, Error error);
}
