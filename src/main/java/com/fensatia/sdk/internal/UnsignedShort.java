package com.fensatia.sdk.internal;

/**
 * A value of 0 to 65535 in the typed encoding: tag 10, two bytes (TypedInputStream reads it back
 * as this, TypedDataWriter writes it).
 */
public final class UnsignedShort {
    public final int value;

    public UnsignedShort(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        return other instanceof UnsignedShort && ((UnsignedShort) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
