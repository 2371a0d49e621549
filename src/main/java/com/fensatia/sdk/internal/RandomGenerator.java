package com.fensatia.sdk.internal;

import java.security.SecureRandom;

/**
 * The source of random numbers the core is built with.
 */
public interface RandomGenerator {

    SecureRandom getRandom();
}
