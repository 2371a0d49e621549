/*
 * Keeps shared empty arrays and a table of six thresholds, and computes how many non-zero digits a
 * value's non-adjacent form has.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public abstract class NafUtil {
    private static final org.bouncycastle.math.ec.ECPoint[] EMPTY_POINTS = new org.bouncycastle.math.ec.ECPoint[0];
    private static final byte[] EMPTY_BYTES = new byte[0];
    private static final int[] EMPTY_INTS = new int[0];
    private static final int[] THRESHOLDS = {13, 41, 121, 337, 897, 2305};

    // number of non-zero digits in the non-adjacent form of the value
    public static int nafWeight(BigInteger bigInteger) {
        // For example, n = 7 gives 3n = 21; 21 XOR 7 = 18 (binary 10010), which has two set bits,
        // matching the two non-zero digits of 8 - 1. Zero returns 0 directly.
        return bigInteger.signum() == 0 ? 0 : bigInteger.shiftLeft(1).add(bigInteger).xor(bigInteger).bitCount();
    }
}
