package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.util.Vector;

/**
 * The basic constraints extension: whether the subject is a CA, and the optional path length.
 */
public final class BasicConstraints {
    public final boolean isCA;
    public final BigInteger pathLength;

    public BasicConstraints(Vector sequence) {
        boolean ca = false;
        BigInteger length = null;
        for (int i = 0; i < sequence.size(); i++) {
            java.lang.Object item = sequence.elementAt(i);
            if (item instanceof Boolean) {
                ca = ((Boolean) item).booleanValue();
            } else if (item instanceof BigInteger) {
                length = (BigInteger) item;
            }
        }
        this.isCA = ca;
        this.pathLength = length;
    }
}
