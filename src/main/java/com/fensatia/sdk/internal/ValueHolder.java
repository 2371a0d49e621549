package com.fensatia.sdk.internal;

/**
 * Holds a value given as bytes or as chars, as given (not copied).
 */
public class ValueHolder {
    protected final Object value;

    public ValueHolder(byte[] value) {
        this.value = value;
    }

    public ValueHolder(char[] value) {
        this.value = value;
    }

    /** The value as given (HeaderDividersDelegate's value). */
    public Object getValue() {
        return value;
    }
}
