package com.fensatia.sdk.internal;

import java.security.SecureRandom;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.paddings.BlockCipherPadding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;

/**
 * A block cipher mode whose last block is filled by the given Padding (Bouncy Castle's buffered
 * cipher); decryption strips it again and throws CipherTextException when it is not valid.
 */
final class PaddingCipher {
    private final PaddedBufferedBlockCipher cipher;

    PaddingCipher(BlockCipher mode, final Padding padding) {
        this.cipher = new PaddedBufferedBlockCipher(mode, new BlockCipherPadding() {
            @Override
            public void init(SecureRandom random) {
            }

            @Override
            public java.lang.String getPaddingName() {
                return padding.getClass().getSimpleName();
            }

            @Override
            public int addPadding(byte[] block, int offset) {
                return padding.pad(block, offset);
            }

            @Override
            public int padCount(byte[] block) throws InvalidCipherTextException {
                try {
                    return padding.paddingLength(block);
                } catch (PaddingException e) {
                    throw new InvalidCipherTextException(e.getMessage(), e);
                }
            }
        });
    }

    void init(boolean forEncryption, CipherParameters params) {
        cipher.init(forEncryption, params);
    }

    int getOutputSize(int length) {
        return cipher.getOutputSize(length);
    }

    int process(byte[] input, int offset, int length, byte[] output) {
        return cipher.processBytes(input, offset, length, output, 0);
    }

    int finish(byte[] output, int offset) throws CipherTextException {
        try {
            return cipher.doFinal(output, offset);
        } catch (InvalidCipherTextException e) {
            throw new CipherTextException(e.getMessage());
        }
    }
}
