package com.fensatia.sdk.internal;

/**
 * Mutable holder of an integer flags value and an x, y position, with public fields and no
 * behavior.
 */
public final class Placement {
    public int flags;
    public int x;
    public int y;
}
