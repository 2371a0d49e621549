/*
 * Exposes a key's modulus as a BigInteger and its size as an int.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public interface KeyParameters {

    public BigInteger getModulus();

    public int getKeySize();
}
