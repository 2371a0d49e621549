/*
 * Holds two CipherParameters in public mutable fields with no checks, so either one may be null or
 * be reassigned later.
 */
package com.fensatia.sdk.internal;

/**
 * Two keys kept as given.
 */
public final class AsymmetricKeyPair {
    public CipherParameters first;
    public CipherParameters second;

    public AsymmetricKeyPair(CipherParameters first, CipherParameters second) {
        this.first = first;
        this.second = second;
    }
}
