package com.fensatia.sdk.internal;

/**
 * Signature bytes kept under a URL string.
 */
public interface SignatureStore {
    byte[] load(java.lang.String url);

    void save(byte[] signature, java.lang.String url);

    void delete(java.lang.String url);
}
