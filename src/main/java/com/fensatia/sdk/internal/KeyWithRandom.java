package com.fensatia.sdk.internal;

import java.security.SecureRandom;

/**
 * A key together with the random source its padding draws from.
 */
public final class KeyWithRandom implements CipherParameters {
    public final CipherParameters key;
    public final SecureRandom random;

    public KeyWithRandom(CipherParameters key, SecureRandom random) {
        this.key = key;
        this.random = random;
    }
}
