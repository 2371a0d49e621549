package com.fensatia.sdk.internal;

import java.security.SecureRandom;

/**
 * The package's SecureRandom (RandomSource) as the core's random generator.
 */
public final class SecureRandomGenerator implements RandomGenerator {

    @Override
    public SecureRandom getRandom() {
        return RandomSource.secureRandom();
    }
}
