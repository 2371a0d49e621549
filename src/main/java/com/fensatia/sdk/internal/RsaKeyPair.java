package com.fensatia.sdk.internal;

/**
 * An RSA key pair: the public and the private RsaKey.
 */
public final class RsaKeyPair {
    public final CipherParameters publicKey;
    public final CipherParameters privateKey;

    public RsaKeyPair(CipherParameters publicKey, CipherParameters privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
