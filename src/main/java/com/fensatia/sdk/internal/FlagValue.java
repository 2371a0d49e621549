/*
 * Turns a vector holding an optional Boolean followed by an optional BigInteger into a flag and an
 * int.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.util.Vector;

import app.strings.L;

public final class FlagValue {
    public final boolean flag;
    public final int value;

    public FlagValue(Vector vector) {
        if (vector.size() == 0){
            flag = false;
            value  = 0;
        }
        else if(vector.elementAt(0) instanceof Boolean) {
            flag = (Boolean) vector.elementAt(0);
            if(vector.size() > 1) {
                value = ((BigInteger) vector.elementAt(1)).intValue();
            } else {
                value = 0;
            }
        } else {
            flag = false;
            value = ((BigInteger)vector.elementAt(0)).intValue();
            // Without a leading Boolean, one element is the limit; after a Boolean, elements past
            // the second are ignored. intValue keeps only the low 32 bits.
            if (vector.size() > 1) throw new IllegalArgumentException(L.a(2055));
        }
    }
}
