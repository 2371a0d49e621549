package com.fensatia.sdk.internal;

/**
 * A block cipher with an asymmetric key (RSA, or a padding around it): init picks the direction
 * and key; processBlock takes len bytes from inOff and returns the transformed block.
 */
public interface AsymmetricBlockCipher {
    void init(boolean forEncryption, CipherParameters params);

    int getInputBlockSize();

    int getOutputBlockSize();

    byte[] processBlock(byte[] in, int inOff, int len);
}
