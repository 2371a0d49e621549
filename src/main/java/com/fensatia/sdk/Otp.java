package com.fensatia.sdk;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

/**
 * Container for OTP values and meta data.
 */
public interface Otp {

    /**
     * Returns an OTP.
     *
     * @return		a String with the OTP
     */
    String getValue();

    /**
     * Returns a PIN protected OTP.
     *
     * @return      a String with the OTP
     */
    String getValue(@NonNull String pin) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Returns the number of milliseconds after which the OTP is no longer valid.
     *
     * @return        number of milliseconds the OTP is valid
     */
    int expiresInMillis();

    /**
     * Returns the time step of the OTP in seconds.
     *
     * @return        the time step in seconds
     */
    int getTimestepSeconds();

    /**
     * Returns whether the Otp is pin protected.
     *
     * @return        true if the otp was pin protected, false otherwise
     */
    boolean isPinEnabled();
}
