package com.fensatia.sdk.internal;

/**
 * The lowest service versions the client's configuration requests are made for. Both are the
 * version whose handshake reports the configuration hashes (HandshakeHandler.MIN_VERSION), from
 * which on a service takes configuration commands.
 */
final class MinimumVersions {
    public static final OtpListener CONFIG_REFRESH = HandshakeHandler.MIN_VERSION;
    public static final OtpListener MULTIFACTOR = HandshakeHandler.MIN_VERSION;

    private MinimumVersions() {
    }
}
