package com.fensatia.sdk.internal;

/**
 * State that can be saved and restored: copy makes an independent copy, and reset(other) takes
 * over the state of a copy made from an object of the same type.
 */
public interface LinkedNode {
    public abstract LinkedNode copy();

    public abstract void reset(LinkedNode other);
}
