package com.fensatia.sdk.listener;

import com.fensatia.sdk.AppMultifactor;
import com.fensatia.sdk.callback.AppMultifactorCallback;

/**
 * Asked to answer an auth's app multi-factor challenge; the answer goes back through the callback.
 */
public interface AppMultifactorListener {

    void onAppMultifactor(AppMultifactor appMultifactor, AppMultifactorCallback callback);
}
