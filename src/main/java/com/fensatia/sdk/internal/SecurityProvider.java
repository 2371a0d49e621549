package com.fensatia.sdk.internal;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Makes the SDK's secret keys (AES-256) from the package's SecureRandom.
 */
public final class SecurityProvider {

    private static final int KEY_SIZE = 256;

    private final Context context;

    public SecurityProvider(Context context) {
        this.context = context;
    }

    public SecureRandom getRandom() {
        return RandomSource.secureRandom();
    }

    public SecretKey generateSecretKey() throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(KEY_SIZE, getRandom());
        return generator.generateKey();
    }
}
