package com.fensatia.sdk.internal;

public final class CryptoChannelFactory {
    /**
     * Versions 263 and above get CurrentCryptoChannel; anything lower gets LegacyCryptoChannel.
     */
    public static CryptoChannel create(int i, ChannelSettings settings, ChannelKeys keys, byte[] bArr) {
        CryptoChannel channel;
        if ((i >= 263 ? 1 : 0) != 0) {
            channel = new CurrentCryptoChannel(settings, keys, bArr);
        } else {
            channel = new LegacyCryptoChannel(settings, keys, bArr);
        }
        // Initialized here, so callers always receive a ready channel.
        channel.initialize();
        return channel;
    }
}
