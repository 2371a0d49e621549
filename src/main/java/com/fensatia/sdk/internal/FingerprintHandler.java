package com.fensatia.sdk.internal;

/**
 * An operation waiting, under KEY, for the server's certificate fingerprints reply; ProtocolHandler claims and starts it.
 */
abstract class FingerprintHandler extends PendingOperation {
    public static final Object KEY = FingerprintHandler.class;

    /** Called when the fingerprints reply arrives. */
    public abstract void start();
}
