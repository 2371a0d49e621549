package com.fensatia.sdk.internal;

/**
 * The AES/GCM parts of a JWE: IV, ciphertext and authentication tag.
 */
public final class JweContent {

    public final byte[] iv;
    public final byte[] ciphertext;
    public final byte[] tag;

    public JweContent(byte[] iv, byte[] ciphertext, byte[] tag) {
        this.iv = iv;
        this.ciphertext = ciphertext;
        this.tag = tag;
    }
}
