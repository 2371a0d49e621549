package com.fensatia.sdk.callback;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 * Receives the outcome of sending an auth answer; both methods hand back the auth answered.
 */
public interface AuthAnswerCallback {

    void onSuccess(Service service, Auth auth);

    void onError(Service service, Error error, Auth auth);
}
