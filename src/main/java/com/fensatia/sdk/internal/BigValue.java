/*
 * Abstract signed big-integer value whose string form is derived from toBigInteger.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public abstract class BigValue implements NumericValue {

    public abstract BigValue negate();

    public abstract int signum();

    public abstract BigInteger toBigInteger();

    public abstract BigValue copy();

    @Override
    public java.lang.String toString() {
        // Lowercase hexadecimal with no prefix, and a leading minus sign for negatives.
        return toBigInteger().toString(16);
    }
}
