package com.fensatia.sdk.callback;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 * Receives the outcome of a ping to a service.
 */
public interface PingCallback {

    void onSuccess(Service service);

    void onError(Service service, Error error);
}
