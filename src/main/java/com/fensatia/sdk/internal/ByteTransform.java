/*
 * Two-way byte transformation: encrypt and its inverse decrypt, either of which may throw.
 */
package com.fensatia.sdk.internal;

public interface ByteTransform {

    byte[] encrypt(byte[] plaintext) throws Exception;

    byte[] decrypt(byte[] ciphertext) throws Exception;
}
