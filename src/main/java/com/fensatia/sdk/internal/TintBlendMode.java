/*
 * A BytesValue built from a string or from raw bytes; the private constructor's byte argument only
 * separates the overloads.
 */
package com.fensatia.sdk.internal;

public final class TintBlendMode extends BytesValue {

    public TintBlendMode(String inString) {
        this(inString, (byte) 0);
    }

    private TintBlendMode(String inString, byte unused) {
        super(inString);
    }

    public TintBlendMode(byte contents[]) {
        super(contents);
    }
}
