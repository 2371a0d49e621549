package com.fensatia.sdk.internal;

/** Whether a WorkerThread keeps running; active once activated. */
public final class RunState {
    private volatile boolean active;

    public void activate() {
        this.active = true;
    }

    public boolean isActive() {
        return this.active;
    }
}
