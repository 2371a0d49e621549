package com.fensatia.sdk.internal;

import android.os.Build;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * What the platform's AndroidKeyStore offers and holds.
 */
public final class KeystoreSupport {

    private KeystoreSupport() {
    }

    public static boolean isAtLeastAndroidM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * @return whether the AndroidKeyStore holds secret keys; false where it cannot be opened.
     */
    public static boolean hasStoredKeys() {
        try {
            KeystoreKeyStorage.open();
        } catch (GeneralSecurityException | IOException e) {
            return false;
        }
        return !new KeystoreKeyStorage(isAtLeastAndroidM()).aliases().isEmpty();
    }
}
