package com.fensatia.sdk.internal;

/**
 * init picks direction and key; processBlock takes length bytes starting at offset.
 */
public interface AsymmetricCipher {
    void init(boolean forEncryption, KeyParameters parameters);

    byte[] processBlock(byte[] input, int offset, int length) throws CipherTextException;

    int getInputBlockSize();

    int getOutputBlockSize();
}
