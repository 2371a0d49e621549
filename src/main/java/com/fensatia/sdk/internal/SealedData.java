package com.fensatia.sdk.internal;

/**
 * The parts of an AES-GCM encryption: the 12-byte IV, the ciphertext and the 16-byte tag.
 */
public final class SealedData {
    public final byte[] iv;
    public final byte[] ciphertext;
    public final byte[] tag;

    public SealedData(byte[] iv, byte[] ciphertext, byte[] tag) {
        this.iv = iv;
        this.ciphertext = ciphertext;
        this.tag = tag;
    }
}
