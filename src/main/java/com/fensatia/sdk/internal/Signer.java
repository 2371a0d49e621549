package com.fensatia.sdk.internal;

/**
 * Signs bytes with a key it holds; an answer carries one and signs only when the signature is
 * needed.
 */
public interface Signer {
    byte[] sign(byte[] data) throws Exception;
}
