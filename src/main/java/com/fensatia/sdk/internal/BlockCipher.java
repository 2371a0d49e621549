package com.fensatia.sdk.internal;

/**
 * A keyed transform of one 16-byte block in place, such as GCM's multiplication by the hash key.
 */
public interface BlockCipher {
    void setKey(byte[] key);

    void encryptBlock(byte[] block);
}
