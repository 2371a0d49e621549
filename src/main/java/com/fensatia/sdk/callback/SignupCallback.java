package com.fensatia.sdk.callback;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 * Receives the outcome of a signup.
 */
public interface SignupCallback {

    void onSuccess(Service service);

    void onError(Service service, Error error);
}
