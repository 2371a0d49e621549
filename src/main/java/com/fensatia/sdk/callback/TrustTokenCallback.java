package com.fensatia.sdk.callback;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.TrustToken;

/**
 * Receives a service's trust token, or the error that prevented it.
 */
public interface TrustTokenCallback {

    void onSuccess(Service service, TrustToken trustToken);

    void onError(Service service, Error error);
}
