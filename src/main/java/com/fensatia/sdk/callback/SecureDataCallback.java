package com.fensatia.sdk.callback;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.SecureData;
import com.fensatia.sdk.Service;

/**
 * Receives a service's SecureData, or the error that prevented it.
 */
public interface SecureDataCallback {

    void onSuccess(Service service, SecureData secureData);

    void onError(Service service, Error error);
}
