package com.fensatia.sdk.listener;

import com.fensatia.sdk.PinConstraints;
import com.fensatia.sdk.PinProperties;
import com.fensatia.sdk.callback.AppPinCallback;

/**
 * Asked for the app PIN: onAuthenticate when an existing PIN must be entered, onEnrolment when a
 * new one must be chosen. The answer goes back through the callback.
 */
public interface AppPinListener {

    void onAuthenticate(PinProperties pinProperties, AppPinCallback callback);

    void onEnrolment(PinConstraints pinConstraints, AppPinCallback callback);
}
