package com.fensatia.sdk.internal;

/**
 * A node an AppMultifactorListener advances: compared by key, merged step by step.
 */
public interface Link {
    Object getKey();

    Link merge();

    Link finish();
}
