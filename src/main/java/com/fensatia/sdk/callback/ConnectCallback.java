package com.fensatia.sdk.callback;

import com.fensatia.sdk.Error;

/**
 * Receives the outcome of one connect call.
 */
public interface ConnectCallback {

    void onSuccess();

    void onError(Error error);
}
