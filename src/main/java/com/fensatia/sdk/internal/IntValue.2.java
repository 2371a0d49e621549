/*
 * Holds a mutable int, and every read, write, equality check, hash and text form is synchronized
 * on the instance.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class IntValue {
    private int value = 0;

    public IntValue() {
        this((byte) 0);
    }

    private IntValue(byte marker) {
    }

    public final synchronized void setValue(int value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final synchronized boolean equals(java.lang.Object obj) {
        if (obj == null) {
            return false;
        }
        java.lang.Class cls = obj.getClass();
        // Only an object of exactly this class with the same value is equal.
        if (IntValue.class != cls) {
            return false;
        }
        return this.value == ((IntValue) obj).value;
    }

    @Override // java.lang.Object
    public final synchronized int hashCode() {
        // The hash follows the current value, so 7 hashes to 420. Changing the value of an
        // instance already used as a hash key makes later lookups miss it.
        return this.value + 413;
    }

    public final synchronized int getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public final synchronized java.lang.String toString() {
        StringBuilder sb;
        sb = new StringBuilder(StringTable.get(2186));
        sb.append(this.value);
        sb.append('}');
        return sb.toString();
    }
}
