package com.fensatia.sdk.internal;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.modes.GCMModeCipher;

/**
 * AES in GCM mode: encryption output is the ciphertext followed by the tag; decryption checks the
 * tag in doFinal and throws CipherException when it does not match.
 */
public class AeadCipher {
    private final GCMModeCipher mode;

    public AeadCipher(BlockEngine engine) {
        this.mode = GCMBlockCipher.newInstance(engine);
    }

    public final void init(boolean forEncryption, CipherParameters params) {
        mode.init(forEncryption, params);
    }

    public final int getOutputSize(int length) {
        return mode.getOutputSize(length);
    }

    public final int processBytes(byte[] in, int inOff, int length, byte[] out) {
        return mode.processBytes(in, inOff, length, out, 0);
    }

    public final int doFinal(byte[] out, int outOff) {
        try {
            return mode.doFinal(out, outOff);
        } catch (InvalidCipherTextException e) {
            throw new CipherException(e.getMessage(), e);
        }
    }
}
