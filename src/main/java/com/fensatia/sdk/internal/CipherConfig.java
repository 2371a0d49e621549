/*
 * Holds a cipher scheme, its key and nonce, and a MAC length fixed at 128 bits; both arrays pass
 * through ByteArrayUtil.copy.
 */
package com.fensatia.sdk.internal;

public final class CipherConfig implements CipherParameters {
    public CipherScheme scheme;
    public byte[] key;
    public int macBits;
    public byte[] nonce;

    public CipherConfig(CipherScheme scheme, byte[] key, byte[] nonce) {
        this.scheme = scheme;
        this.key = ByteArrayUtil.copy(key);
        this.macBits = 128;
        this.nonce = ByteArrayUtil.copy(nonce);
    }
}
