package com.fensatia.sdk.internal;

/**
 * A string decoder's state: the key it was seeded with, the index (or position) of the character
 * at hand, the characters decoded last and now, and the count and length of what is decoded.
 */
public final class DecodeContext {
    public int seed;
    public int index;
    public int position;
    public int count;
    public int length;
    public char current;
    public char previous;
}
