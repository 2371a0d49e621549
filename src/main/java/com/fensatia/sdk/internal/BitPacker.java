package com.fensatia.sdk.internal;

/**
 * A utility class for packing bits.
 */
public abstract class BitPacker {
    // Repacks 32-bit source words into 30-bit destination words.
    public static void repack(int numBits, int[] src, int sourceOffset, int[] dest, int targetOffset) {
        long buffer = 0;
        int length = 0;
        while (numBits > 0) {
            // Source word is at most 32 bits
            if (length < java.lang.Math.min(30, numBits)) {
                buffer |= ((long)src[sourceOffset++] & 0xFFFFFFFFL) << length;
                length += 32;
            }
            dest[targetOffset++] = (int)buffer & 0x3FFFFFFF;
            buffer >>>= 30;
            numBits -= 30;
            length -= 30;
        }
    }
}
