package com.fensatia.sdk.internal;

/**
 * Reads the parts of a field tag: the field number above the three wire-type bits.
 */
final class TagUtil {
    private TagUtil() {
    }

    static int fieldNumber(int tag) {
        return tag >>> 3;
    }
}
