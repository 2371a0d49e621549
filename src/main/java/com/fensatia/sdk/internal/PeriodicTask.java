package com.fensatia.sdk.internal;

import app.strings.StringTable;

/**
 * Calls execute() on its own thread each time a full timeoutMillis passes. wake() ends the current
 * wait without executing, and a fresh timeout then starts.
 */
public abstract class PeriodicTask implements Runnable {
    private long timeoutMillis;
    private StateFlag started = new StateFlag();
    private StateFlag wakeUp = new StateFlag();
    private java.lang.Object lock = new java.lang.Object();
    private java.lang.Thread thread = null;
    private java.lang.String name = null;

    public abstract void execute();

    private PeriodicTask(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.started.clear();
        this.wakeUp.set();
    }

    public PeriodicTask(long timeoutMillis, java.lang.String name) {
        this(timeoutMillis);
        this.name = name;
    }

    private synchronized void awaitStop() throws InterruptedException {
        stopInternal();
    }

    /**
     * Clears started before notifying so the worker loop exits after waking. The join is skipped
     * when running on the worker itself, because a thread joining itself never returns.
     */
    private synchronized void stopInternal() throws InterruptedException {
        if (this.thread != null && this.started.isSet()) {
            this.started.clear();
            this.wakeUp.clear();
            synchronized (this.lock) {
                this.lock.notify();
            }
            if (!java.lang.Thread.currentThread().equals(this.thread)) {
                this.thread.join();
            }
        }
    }

    public final synchronized void wake() {
        this.wakeUp.clear();
        synchronized (this.lock) {
            this.lock.notify();
        }
    }

    /**
     * Stops any running worker first, so each start creates a new thread.
     */
    public final synchronized void start() throws InterruptedException {
        awaitStop();
        if (!this.started.isSet()) {
            this.started.set();
            this.wakeUp.set();
            this.thread = this.name != null ? new java.lang.Thread(this, this.name) : new java.lang.Thread(this);
            java.lang.Thread worker = this.thread;
            if (worker != null) {
                worker.start();
            } else {
                throw new IllegalThreadStateException(StringTable.get(1913));
            }
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        while (this.started.isSet()) {
            synchronized (this.lock) {
                try {
                    long currentTimeMillis = java.lang.System.currentTimeMillis();
                    long remaining = this.timeoutMillis;
                    // Loops because wait can return early. Remaining time is recomputed from the
                    // start: with a 1000 ms timeout and 400 ms elapsed, it waits 600 ms.
                    while (this.wakeUp.isSet() && remaining > 0) {
                        this.lock.wait(remaining);
                        remaining = (this.timeoutMillis + currentTimeMillis) - java.lang.System.currentTimeMillis();
                    }
                } catch (Exception ignored) {
                }
            }
            // wakeUp is still set only if the wait ran out. wake() and stop clear it, and execute
            // is skipped.
            if (this.wakeUp.isSet()) {
                execute();
            }
            // Re-arms for the next cycle. If stop cleared started, the loop ends anyway.
            this.wakeUp.set();
        }
    }

    public final synchronized void stop() throws InterruptedException {
        awaitStop();
    }
}
