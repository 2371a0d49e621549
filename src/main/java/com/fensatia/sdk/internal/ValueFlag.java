/*
 * Pairs a string with a boolean behind getters that first do arithmetic on the static base and
 * store results in the static lastResult. With base at 1, getValue computes 1 + 87 = 88, which is
 * even, so it returns the string. getFlag computes 1 + 23 = 24 and returns the flag.
 */
package com.fensatia.sdk.internal;

public final class ValueFlag {
    private static int lastResult = 0;
    private static int base = 1;
    private final java.lang.String value;
    private final boolean flag;

    public ValueFlag(java.lang.String value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    public final java.lang.String getValue() {
        int i = base + 7;
        lastResult = i % 128;
        int i1 = i % 2;
        java.lang.String str = this.value;
        // lastResult keeps only the sum modulo 128; only the parity of the sum decides the
        // outcome.
        int i2 = base + 87;
        lastResult = i2 % 128;
        if (i2 % 2 == 0) {
            return str;
        }
        // throws ArithmeticException when the sum is odd
        int i3 = 45 / 0;
        return str;
    }

    public final boolean getFlag() {
        int i = base + 23;
        lastResult = i % 128;
        if (i % 2 == 0) {
            return this.flag;
        }
        // throws NullPointerException when the sum is odd
        throw null;
    }
}
