package com.fensatia.sdk.internal;

/**
 * A plain mutable holder of two ints, both zero until set.
 */
public final class PushConfig {
    public int pushCode;
    public int pushValue;
}
