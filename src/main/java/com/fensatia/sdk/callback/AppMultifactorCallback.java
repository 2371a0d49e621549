package com.fensatia.sdk.callback;

/**
 * Implemented by the SDK; the app answers an app multi-factor challenge through it.
 */
public interface AppMultifactorCallback {

    /**
     * @param answer the answer to the challenge
     */
    void onSuccess(String answer);

    /**
     * The challenge could not be answered.
     */
    void onError();
}
