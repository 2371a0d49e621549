package com.fensatia.sdk.internal;

/** The random source a RandomConstraints keeps. */
public final class SecureRandoms {
    private SecureRandoms() {
    }

    /** The given generator, or a new SecureRandom where none is given. */
    public static java.security.SecureRandom of(java.security.SecureRandom random) {
        return random != null ? random : new java.security.SecureRandom();
    }
}
