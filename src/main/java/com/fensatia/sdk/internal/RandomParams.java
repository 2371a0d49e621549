/*
 * Pairs an int value with a random source; CryptoServicesRegistrar puts in its default
 * SecureRandom when the given one is null.
 */
package com.fensatia.sdk.internal;

import java.security.SecureRandom;

public class RandomParams {
    public int           value;
    public SecureRandom  random;

    public RandomParams(SecureRandom random, int value)
    {
        this.random = org.bouncycastle.crypto.CryptoServicesRegistrar.getSecureRandom(random);
        this.value = value;
    }
}
