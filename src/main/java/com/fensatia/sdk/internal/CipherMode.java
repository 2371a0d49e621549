/*
 * Two cipher directions, each carrying an encrypt flag: true for ENCRYPT and false for DECRYPT.
 */
package com.fensatia.sdk.internal;

public enum CipherMode {
    ENCRYPT(true),
    DECRYPT(false);

    public final boolean encrypt;

    CipherMode(boolean encrypt) {
        this.encrypt = encrypt;
    }
}
