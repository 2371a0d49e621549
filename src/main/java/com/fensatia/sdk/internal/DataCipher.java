package com.fensatia.sdk.internal;

/**
 * Encrypts and decrypts whole byte arrays under one key; what decrypt takes is what encrypt gave.
 */
public interface DataCipher {
    byte[] encrypt(byte[] data) throws Exception;

    byte[] decrypt(byte[] data) throws Exception;
}
