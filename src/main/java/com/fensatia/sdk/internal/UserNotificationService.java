package com.fensatia.sdk.internal;

import java.security.GeneralSecurityException;

/**
 * Decrypts what was encrypted for this device's key.
 */
public interface UserNotificationService {
    byte[] decrypt(byte[] encrypted) throws GeneralSecurityException;
}
