package com.fensatia.sdk.internal;

/**
 * The protocol version a message is to be written for is older than the message needs.
 */
public final class UnsupportedVersionException extends Exception {
    public UnsupportedVersionException() {
        super();
    }
}
