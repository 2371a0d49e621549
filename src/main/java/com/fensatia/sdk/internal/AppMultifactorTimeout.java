package com.fensatia.sdk.internal;

import app.strings.L;

/**
 * Timeout task that notifies its listener when it expires.
 */
public final class AppMultifactorTimeout extends PeriodicTask {

    /**
     * The object called back when the timeout is reached
     */
    private final TimeoutListener callback;

    /**
     * Fixes the timeout at 15 seconds, that is 15 * 1000 = 15000 milliseconds.
     */
    public AppMultifactorTimeout(final TimeoutListener callback) {
        super(15 /* seconds */ * 1000L, L.a(610) + java.lang.System.currentTimeMillis());
        this.callback = callback;
    }

    /**
     * Runs the callback on expiry and adds nothing else.
     */
    @Override
    public final void execute() {
        callback.onTimeout();
    }
}
