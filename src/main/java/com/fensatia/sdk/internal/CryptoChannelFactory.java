package com.fensatia.sdk.internal;

public final class CryptoChannelFactory {
    /**
     * Versions 263 and above get TranscriptMode (AES-GCM); anything lower gets PaddedCipherStream
     * (AES-CBC).
     */
    public static SymmetricCipher create(int i, CipherMode settings, KeyBytes keys, byte[] bArr) {
        SymmetricCipher channel;
        if ((i >= 263 ? 1 : 0) != 0) {
            channel = new TranscriptMode(settings, keys, bArr);
        } else {
            channel = new PaddedCipherStream(settings, keys, bArr);
        }
        // Initialized here, so callers always receive a ready channel.
        channel.init();
        return channel;
    }
}
