package com.fensatia.sdk.internal;

/**
 * Holds only a public count, which starts at zero.
 */
public final class CertificateChain {
    public int count;
}
