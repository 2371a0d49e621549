package com.fensatia.sdk.internal;

/**
 * A value of 0 to 255 in the typed encoding: tag 9, one byte (TypedInputStream reads it back as
 * this, TypedDataWriter writes it).
 */
public final class UnsignedByte {
    public final int code;

    public UnsignedByte(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        return other instanceof UnsignedByte && ((UnsignedByte) other).code == this.code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }
}
