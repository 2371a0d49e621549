package com.fensatia.sdk.internal;

/**
 * The ConnectCallback that decoding and ConnectCallback.of give.
 */
public final class RealValue extends ConnectCallback {
    public RealValue(byte[] data) {
        super(data);
    }
}
