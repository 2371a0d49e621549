/*
 * Runs execute on its own thread about every timeoutMillis until stopped. start first stops and
 * joins any earlier worker, then launches a thread that runs run. run waits on lock for the
 * timeout and calls execute only when wakeUp was not disabled during the wait. wake and stop both
 * disable wakeUp and notify lock so the worker leaves its wait early; stop also disables started,
 * which ends the loop.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public abstract class PeriodicTask implements Runnable {
    private long timeoutMillis;
    private Gate started = new Gate();
    private Gate wakeUp = new Gate();
    private java.lang.Object lock = new java.lang.Object();
    private java.lang.Thread thread = null;
    private java.lang.String name = null;

    public abstract void execute();

    private PeriodicTask(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        // A new task has started disabled, so no worker exists until start enables it.
        this.started.disable();
        this.wakeUp.enable();
    }

    public PeriodicTask(long timeoutMillis, java.lang.String name) {
        this(timeoutMillis);
        this.name = name;
    }

    private synchronized void awaitStop() throws InterruptedException {
        stopInternal();
    }

    private synchronized void stopInternal() throws InterruptedException {
        if (this.thread != null && this.started.isEnabled()) {
            this.started.disable();
            this.wakeUp.disable();
            synchronized (this.lock) {
                this.lock.notify();
            }
            // A worker joining itself, for example when execute calls stop, would wait forever, so
            // the join is skipped on that thread.
            if (!java.lang.Thread.currentThread().equals(this.thread)) {
                this.thread.join();
            }
        }
    }

    public final synchronized void wake() {
        // Disabling wakeUp ends the current wait and makes run skip execute for this round. run
        // re-enables it afterwards, so a full timeout starts over.
        this.wakeUp.disable();
        synchronized (this.lock) {
            this.lock.notify();
        }
    }

    public final synchronized void start() throws InterruptedException {
        // Each start stops and joins the previous worker before it creates a new one.
        awaitStop();
        if (!this.started.isEnabled()) {
            this.started.enable();
            this.wakeUp.enable();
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
        while (this.started.isEnabled()) {
            synchronized (this.lock) {
                try {
                    long currentTimeMillis = java.lang.System.currentTimeMillis();
                    long remaining = this.timeoutMillis;
                    while (this.wakeUp.isEnabled() && remaining > 0) {
                        this.lock.wait(remaining);
                        // remaining is recomputed from the start time, so after an early return
                        // from wait the loop waits out the rest. With 1000 ms and a return after
                        // 300 ms, it waits 700 ms more.
                        remaining = (this.timeoutMillis + currentTimeMillis) - java.lang.System.currentTimeMillis();
                    }
                } catch (Exception ignored) {
                }
            }
            // An interrupt during the wait is swallowed by the catch above. wakeUp is then still
            // enabled, so execute runs early.
            if (this.wakeUp.isEnabled()) {
                execute();
            }
            this.wakeUp.enable();
        }
    }

    public final synchronized void stop() throws InterruptedException {
        awaitStop();
    }
}
