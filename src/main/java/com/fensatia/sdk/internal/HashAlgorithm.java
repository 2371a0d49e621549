package com.fensatia.sdk.internal;

/**
 * The digests the SDK hashes with, by their JCA name.
 */
public enum HashAlgorithm {
    SHA256("SHA-256");

    private final String algorithm;

    HashAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String algorithm() {
        return algorithm;
    }
}
