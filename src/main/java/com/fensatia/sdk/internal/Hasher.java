package com.fensatia.sdk.internal;

/**
 * Hex text of a digest of the input.
 */
public interface Hasher {

    String hash(HashAlgorithm algorithm, byte[] input);
}
