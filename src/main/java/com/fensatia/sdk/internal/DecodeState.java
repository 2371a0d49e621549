package com.fensatia.sdk.internal;

/**
 * The state of a hidden-string decoder that works a character at a time: the index and position
 * of the character at hand, the character read, its shift, and the value it gave. The hidden
 * strings and their cipher are not part of this project: the key step decodes nothing and fails
 * when reached.
 */
public final class DecodeState {
    public int index;
    public int position;
    public int shift;
    public char value;
    public char current;

    public static char[] prepare(long key, char[] encoded, int offset) {
        throw new UnsupportedOperationException("hidden-string cipher not available");
    }
}
