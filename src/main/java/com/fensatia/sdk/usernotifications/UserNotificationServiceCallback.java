package com.fensatia.sdk.usernotifications;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 * Receives a service's UserNotificationService, or the error that prevented it.
 */
public interface UserNotificationServiceCallback {

    void onSuccess(Service service, UserNotificationService userNotificationService);

    void onError(Service service, Error error);
}
