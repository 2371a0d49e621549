package com.fensatia.sdk.internal;

/**
 * The state of a hidden-string decoder that rotates its characters: the index of the character
 * at hand, the character read and the rotation. It decodes nothing itself.
 */
public final class CharState {
    public int index;
    public int rotation;
    public char current;
}
