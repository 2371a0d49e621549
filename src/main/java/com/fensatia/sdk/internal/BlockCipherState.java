package com.fensatia.sdk.internal;

/**
 * The state of a hidden-string decoder that works on blocks of two ints: the block at hand and
 * the halves it is split into. The hidden strings and their cipher are not part of this project:
 * the key steps decode nothing and fail when reached (every block table is empty, so they are not).
 */
public final class BlockCipherState {
    public int position;
    public int left;
    public int right;

    public static void permuteKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden-string cipher not available");
    }

    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("hidden-string cipher not available");
    }
}
