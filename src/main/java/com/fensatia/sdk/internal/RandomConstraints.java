package com.fensatia.sdk.internal;

import java.security.SecureRandom;

public final class RandomConstraints implements Constraints {
    public SecureRandom random;
    public Constraints delegate;

    public RandomConstraints(Constraints delegate, SecureRandom random) {
        // The given generator is passed through SecureRandoms.of before it is stored. Both fields
        // stay public and mutable.
        this.random = SecureRandoms.of(random);
        this.delegate = delegate;
    }
}
