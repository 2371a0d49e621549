package com.fensatia.sdk.internal;

/**
 * The app-PIN policy an auth carries. With a PIN enabled, a new PIN is enrolled within the
 * minimum and maximum lengths (masked or not) after the service's transition has run; otherwise
 * the user enters the PIN stored for the service.
 */
public interface AuthPolicy {
    boolean isPinEnabled();

    int getMinLength();

    int getMaxLength();

    boolean isMasked();
}
