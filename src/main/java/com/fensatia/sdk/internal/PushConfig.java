package com.fensatia.sdk.internal;

/**
 * A plain mutable holder of two ints, both zero until set: the key and the index of a string
 * decoder (RootCheck).
 */
public final class PushConfig {
    public int key;
    public int index;
}
