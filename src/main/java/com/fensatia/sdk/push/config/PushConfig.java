package com.fensatia.sdk.push.config;

import androidx.annotation.Nullable;

/**
 * Each setter returns a PushConfig so calls can be chained; sender ID, token and type all accept
 * null.
 */
public interface PushConfig {

    /**
     * Gets the set sender ID
     */
    String getSenderId();

    /**
     * Sets the user provided sender ID
     */
    PushConfig setSenderId(@Nullable String senderId);

    /**
     * Gets the set token
     */
    String getToken();

    /**
     * Sets the user provided token
     */
    PushConfig setToken(@Nullable String token);

    /**
     * Gets the set push config type
     */
    PushConfigType getPushConfigType();

    /**
     * Sets the push config type
     */
    PushConfig setPushConfigType(@Nullable PushConfigType pushConfigType);

}
