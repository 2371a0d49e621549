package com.fensatia.sdk.callback;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 * Receives the outcome of sending TData to a service.
 */
public interface TDataCallback {

    void onSuccess(Service service);

    void onError(Service service, Error error);
}
