package com.fensatia.sdk.internal;

/**
 * The platform level the key storage is chosen by.
 */
public final class ApiLevel {

    /** Android 4.3, the first level with the AndroidKeyStore. */
    private static final int KEYSTORE_SUPPORTED = 18;
    /** Android 6.0, the first level that keeps secret keys in the AndroidKeyStore. */
    private static final int KEYSTORE_PREFERRED = 23;

    private final int level;

    public ApiLevel(int level) {
        this.level = level;
    }

    public boolean isKeystoreSupported() {
        return level >= KEYSTORE_SUPPORTED;
    }

    /**
     * Below this level the keystore is supported but its keys are moved to byte storage.
     */
    public boolean isKeystorePreferred() {
        return level >= KEYSTORE_PREFERRED;
    }
}
