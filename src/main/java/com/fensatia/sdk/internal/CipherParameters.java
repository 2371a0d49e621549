package com.fensatia.sdk.internal;

/**
 * Marker for what a cipher's init takes: a key, a key with its random source, a configuration.
 */
public interface CipherParameters {
}
