package com.fensatia.sdk.internal;

import org.bouncycastle.crypto.modes.SICBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * AES in counter mode: the same call with the same key and IV encrypts and decrypts, and the
 * output is as long as the input.
 */
public final class AesCtr {
    private AesCtr() {
    }

    public static byte[] crypt(boolean forEncryption, byte[] key, byte[] iv, byte[] data) throws CryptoException {
        SICBlockCipher cipher = new SICBlockCipher(new BlockEngine());
        try {
            cipher.init(forEncryption, new ParametersWithIV(new KeyParameter(key), iv));
        } catch (IllegalArgumentException e) {
            throw new CryptoException(e.getMessage(), e);
        }
        byte[] out = new byte[data.length];
        cipher.processBytes(data, 0, data.length, out, 0);
        return out;
    }
}
