package com.fensatia.sdk.internal;

/**
 * The state number of a BackgroundWorker's loop; reads and writes share one lock.
 */
public final class StateHolder {
    private int state;

    public final synchronized int getState() {
        return state;
    }

    public final synchronized void setState(int state) {
        this.state = state;
    }

    /** The extra value a CounterHolder keeps beside its counters. */
    public interface Extra {
    }
}
