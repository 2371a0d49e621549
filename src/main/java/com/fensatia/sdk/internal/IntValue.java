/*
 * A mutable int holder whose equality and hash follow the current value, so changing value while
 * it is a hash key leaves it filed under the old hash.
 */
package com.fensatia.sdk.internal;

public final class IntValue {
    public int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (other instanceof IntValue)
            return value == ((IntValue) other).value;
        else
            return false;
    }

    @Override
    public final java.lang.String toString() {
        return Integer.toString(value);
    }

    @Override
    public final int hashCode() {
        return value;
    }

}
