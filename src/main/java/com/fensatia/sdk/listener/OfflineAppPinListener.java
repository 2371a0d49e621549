package com.fensatia.sdk.listener;

import com.fensatia.sdk.PinProperties;
import com.fensatia.sdk.callback.AppPinCallback;

/**
 * Asked for the app PIN while an offline auth is answered.
 */
public interface OfflineAppPinListener {

    void onAuthenticate(PinProperties pinProperties, AppPinCallback callback);
}
