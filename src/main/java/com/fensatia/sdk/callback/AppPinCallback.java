package com.fensatia.sdk.callback;

import java.lang.reflect.InvocationTargetException;

/**
 * Implemented by the app to receive the outcome of a PIN prompt. Both methods declare the
 * reflection exceptions, so implementers may throw them and callers must handle or propagate them.
 */
public interface AppPinCallback {

    /**
     * Method to notify that the user failed to provide valid PIN
     *
     * @throws ClassNotFoundException    If the class cannot be located
     * @throws NoSuchMethodException     If a particular method cannot be found
     * @throws IllegalAccessException    If this {@code Method} object is enforcing Java language access control
     *                                   and the underlying method is inaccessible.
     * @throws InvocationTargetException If the underlying method throws an exception
     */
    void onError() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Method to notify that the user successfully provided the PIN
     *
     * @param appPin    the PIN
     *
     * @throws ClassNotFoundException    If the class cannot be located
     * @throws NoSuchMethodException     If a particular method cannot be found
     * @throws IllegalAccessException    If this {@code Method} object is enforcing Java language access control
     *                                   and the underlying method is inaccessible.
     * @throws InvocationTargetException If the underlying method throws an exception
     */
    void onSuccess(String appPin) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
