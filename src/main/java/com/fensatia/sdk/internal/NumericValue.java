package com.fensatia.sdk.internal;

import java.math.BigInteger;

/**
 * A number that reads as a BigInteger, with its sign.
 */
public interface NumericValue {
    int signum();

    BigInteger toBigInteger();
}
