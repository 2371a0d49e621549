package com.fensatia.sdk.internal;

/**
 * An on/off flag shared between threads; every read sees the latest write.
 */
public final class Gate {
    private volatile boolean enabled;

    public final void enable() {
        enabled = true;
    }

    public final void disable() {
        enabled = false;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
