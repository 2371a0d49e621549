package com.fensatia.sdk.push;

import com.fensatia.sdk.Error;

/**
 * Receives the outcome of handling one push message.
 */
public interface PushMessageServiceCallback {

    void onSuccess(PushMessageServiceResult result);

    void onError(Error error);
}
