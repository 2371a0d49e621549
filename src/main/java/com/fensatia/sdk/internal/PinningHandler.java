package com.fensatia.sdk.internal;

/**
 * The key operations waiting for the server's certificate pinning replies are queued under; ProtocolHandler claims them when one
 * arrives.
 */
final class PinningHandler {
    public static final Object KEY = PinningHandler.class;

    private PinningHandler() {
    }
}
