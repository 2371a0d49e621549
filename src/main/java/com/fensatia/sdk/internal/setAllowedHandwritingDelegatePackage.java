package com.fensatia.sdk.internal;

/**
 * The ByteString that decoding and ByteString.of give.
 */
public final class setAllowedHandwritingDelegatePackage extends ByteString {
    public setAllowedHandwritingDelegatePackage(byte[] bytes) {
        super(bytes);
    }
}
