package com.fensatia.sdk.internal;

/**
 * The key operations waiting for the server's reply to a context answer are queued under;
 * ProtocolHandler claims them when the reply (accepted or not) arrives.
 */
final class PinningHandler {
    public static final Object KEY = PinningHandler.class;

    private PinningHandler() {
    }
}
