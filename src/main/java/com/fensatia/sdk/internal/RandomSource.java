package com.fensatia.sdk.internal;

import java.security.SecureRandom;

/**
 * The package's one source of secure random numbers.
 */
public final class RandomSource {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomSource() {
    }

    public static SecureRandom secureRandom() {
        return RANDOM;
    }

    public static SecureRandom getSecureRandom() {
        return RANDOM;
    }

    public static byte[] nextBytes(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
