package com.fensatia.sdk.internal;

/**
 * Told when an AppMultifactorTimeout runs out.
 */
public interface TimeoutListener {
    void onTimeout();
}
