package com.fensatia.sdk.internal;

/**
 * A string decoder's state: the key it was seeded with and the index of the character at hand.
 */
public final class DecodeContext {
    public int seed;
    public int index;
}
