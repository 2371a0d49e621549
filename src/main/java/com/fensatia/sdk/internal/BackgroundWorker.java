/*
 * Runs a background loop on its own thread that sends queued string messages through abstract
 * connect, send and receive hooks, retrying failures and moving between idle, sending, receiving
 * and stopped states held in stateHolder. start launches the thread once and later only wakes it;
 * cancel raises a flag, disconnects and interrupts the loop's waits; resetState arms two deadline
 * tasks. Gates hold flags shared across threads: ready (deadlines exist), idle (work is pending),
 * authenticated (a send succeeded), cancelled and running. Subclasses supply the transport and may
 * override the onIdle, onStarted, onStopped and onTimeout callbacks, whose exceptions run
 * swallows.
 */
package com.fensatia.sdk.internal;

import java.io.EOFException;
import java.util.Vector;

import app.strings.StringTable;

/**
 * State codes used by run: 1 waits idle, 3 picks the next item, 4 sends with retries, 6 receives,
 * 10 stays stopped until woken. The constructor starts in state 3, so the first pass reads
 * items.elementAt(0).
 */
public abstract class BackgroundWorker implements Runnable {
    /**
     * receive may return this instance; state 6 answers it by waking resetDeadline when ready is
     * enabled, and stays in the receive state.
     */
    public static final java.lang.Object SENTINEL = new java.lang.Object();

    private final int closeTimeout;
    public Gate ready;
    /**
     * Messages to send, read by index and cast to String in state 3; itemIndex wraps to 0 once it
     * reaches the size.
     */
    public Vector items;
    private StateHolder stateHolder;

    /**
     * retriesLeft is loaded from these: sendRetries for each item picked in state 3, loginRetries
     * for a String received in state 6, connectRetries after a receive failure, and singleRetry
     * after waking from state 10.
     */
    private int sendRetries;
    private int connectRetries;
    private int singleRetry;
    private int loginRetries;
    private int idleDelay;
    /**
     * Pauses in milliseconds taken on sleepLock: pollDelay between items, errorDelay after a
     * failed send, retryDelay after a failed receive. cancel notifies sleepLock to cut them short.
     */
    private long pollDelay;
    private long errorDelay;
    private long retryDelay;
    /**
     * Periods for the two deadline tasks; createDeadlines reads them and resetState sets them back
     * to these values.
     */
    private long connectTimeout;
    private long sessionTimeout;

    private Gate running;
    private Gate idle;
    private Gate cancelled;
    private Gate authenticated;

    /**
     * workLock carries the untimed waits of states 1 and 10, woken by wakeUp and cancel; sleepLock
     * carries the timed retry pauses; errorLock guards lastError.
     */
    private final java.lang.Object workLock;
    private final java.lang.Object sleepLock;
    private final java.lang.Object errorLock;

    private ExecuteDeadline executeDeadline;
    public ResetDeadline resetDeadline;
    /**
     * Attempts remaining for currentMessage in state 4; each try decrements it, and state 4 moves
     * on once it reaches 0.
     */
    private int retriesLeft;
    private java.lang.Thread thread;
    private Exception lastError;
    private java.lang.String currentMessage;
    private int itemIndex;
    private AppMultifactorTimeout watchdog;

    public BackgroundWorker() {
        this.sendRetries = 3;
        this.connectRetries = 5;
        this.singleRetry = 1;
        this.loginRetries = 3;
        this.idleDelay = 2000;
        this.pollDelay = 100;
        this.errorDelay = 2000;
        this.retryDelay = 100;
        this.connectTimeout = 30000;
        this.sessionTimeout = 60000;
        this.closeTimeout = 15000;
        this.ready = new Gate();
        this.items = new Vector();
        this.stateHolder = new StateHolder();
        this.running = new Gate();
        this.idle = new Gate();
        this.cancelled = new Gate();
        this.authenticated = new Gate();
        this.workLock = new java.lang.Object();
        this.sleepLock = new java.lang.Object();
        this.errorLock = new java.lang.Object();
        this.executeDeadline = null;
        this.resetDeadline = null;
        this.thread = null;
        this.lastError = null;
        this.ready.disable();
        this.itemIndex = 0;
        this.stateHolder.setState(3);
        // ready was just disabled, so this leaves both deadlines null until resetState enables
        // ready.
        this.createDeadlines();
        this.idle.enable();
        this.authenticated.disable();
        this.cancelled.disable();
        this.running.enable();
    }

    /** Disconnect and swallow any exception. */
    public static void disconnectQuietly(BackgroundWorker worker) {
        // Catches Throwable, not only Exception, so errors from a subclass's disconnect are
        // dropped as well; the watchdog and both deadline tasks call this from their callbacks.
        try {
            worker.disconnect();
        } catch (Throwable e) {
            ;
        }

    }

    /**
     * Deadlines exist only while ready is enabled; each use of them in this class checks ready
     * first, so the nulls left here are not touched.
     */
    private void createDeadlines() {
        if (this.ready.isEnabled()) {
            this.executeDeadline = new ExecuteDeadline(this.connectTimeout);
            this.resetDeadline = new ResetDeadline(this.sessionTimeout);
        } else {
            this.resetDeadline = null;
            this.executeDeadline = null;
        }

    }

    /**
     * Clears a pending cancel and marks work as pending before notifying, so the run thread sees
     * the new flags whether it is already waiting or tests them under workLock just afterwards.
     */
    private synchronized void wakeUp() throws Exception {
        this.cancelled.disable();
        this.idle.enable();
        synchronized (this.workLock) {
            this.workLock.notify();
        }
    }

    /**
     * Both deadlines start only after a successful send and once resetState has armed them; if
     * starting either throws, both are stopped so neither runs alone.
     */
    private void startDeadlines() {
        if (this.authenticated.isEnabled() && this.ready.isEnabled()) {
            try {
                this.executeDeadline.start();
                this.resetDeadline.start();
            } catch (Exception e) {
                try {
                    this.resetDeadline.stop();
                } catch (Exception stopError) {
                    ;
                }

                try {
                    this.executeDeadline.stop();
                } catch (Exception stopError) {
                    ;
                }
            }

        }
    }

    /**
     * Holds the outcome of the latest attempt: a send exception, null after a success, or an
     * EOFException on entering state 10.
     */
    private void setError(Exception error) {
        synchronized (this.errorLock) {
            this.lastError = error;
        }
    }

    /**
     * Notifies one thread waiting on errorLock, if any; run calls it on going idle, after a
     * successful send and on entering state 10.
     */
    private void signalError() {
        synchronized (this.errorLock) {
            this.errorLock.notify();
        }
    }

    public void onStopped() {
    }

    public void onIdle() {
    }

    public void onStarted() {
    }

    public void onTimeout() {
    }

    /**
     * Called only by ExecuteDeadline when it fires; a failure there leads to a quiet disconnect.
     */
    public abstract void connect() throws Exception;

    /**
     * Called from many paths, including cancel on the caller's thread and the timer tasks, and
     * each of them swallows what it throws.
     */
    public abstract void disconnect();

    /**
     * A normal return counts as success and moves the worker to receiving; a thrown exception is
     * stored in lastError and the send is retried after errorDelay.
     */
    public abstract void sendMessage(java.lang.String message) throws Exception;

    /**
     * Steers state 6: a String becomes the next message to send, SENTINEL wakes resetDeadline,
     * null or any other object is ignored and receive runs again, and a throw leads to a resend
     * with connectRetries tries.
     */
    public abstract java.lang.Object receive() throws Exception;

    /**
     * Does nothing once in state 10. Otherwise it sets the cancel flag and disconnects, then
     * notifies workLock only when idle in state 1, and sleepLock to end any retry pause; run acts
     * on the flag after its current step.
     */
    public final synchronized void cancel() {
        if (this.stateHolder.getState() != 10) {
            this.cancelled.enable();

            try {
                this.disconnect();
            } catch (Throwable e) {
                ;
            }

            if (this.stateHolder.getState() == 1) {
                synchronized (this.workLock) {
                    this.workLock.notify();
                }
            }

            synchronized (this.sleepLock) {
                this.sleepLock.notify();
            }

        }
    }

    /**
     * The first call creates and starts the thread; later calls only wake it, so a stopped or idle
     * worker resumes in place without a second thread.
     */
    public final synchronized void start() throws Exception {
        if (this.thread == null) {
            this.thread = new java.lang.Thread(this);
            this.thread.start();
        } else {
            this.wakeUp();
        }

    }

    /**
     * Calls executeDeadline.wake only once resetState has created the deadlines; before that it
     * does nothing.
     */
    public final void resetTimeout() {
        if (this.ready.isEnabled()) {
            this.executeDeadline.wake();
        }

    }

    /**
     * Stops any existing deadlines, restores the 30000 and 60000 ms periods and builds new tasks.
     * They start at once if a send has already succeeded; otherwise they start after the next
     * successful send.
     */
    public final void resetState() {
        if (this.ready.isEnabled()) {
            try {
                this.resetDeadline.stop();
            } catch (Exception e) {
                ;
            }

            try {
                this.executeDeadline.stop();
            } catch (Exception e) {
                ;
            }
        }

        this.ready.enable();
        this.connectTimeout = 30000L;
        this.sessionTimeout = 60000L;
        this.createDeadlines();
        this.startDeadlines();
    }

    @Override
    public void run() {
        // Each pass handles one state step and then checks for a cancel.
        while(this.running.isEnabled()) {
            switch(this.stateHolder.getState()) {
                // Idle: notifies errorLock, calls onIdle, then waits on workLock for wakeUp or
                // cancel. The flag test under workLock skips the wait if either has already
                // happened since idle was disabled.
                case 1:
                    this.idle.disable();

                    try {
                        this.signalError();

                        try {
                            this.onIdle();
                        } catch (Throwable callbackError) {
                            ;
                        }

                        synchronized (this.workLock) {
                            if (!this.idle.isEnabled() && !this.cancelled.isEnabled()) {
                                this.workLock.wait();
                            }
                        }

                        // A wake-up without cancel restarts the item cycle at state 3; on cancel,
                        // the check after the switch moves the worker to state 10.
                        if (!this.cancelled.isEnabled()) {
                            this.stateHolder.setState(3);
                        }
                    } catch (Exception e) {
                        ;
                    }
                    break;
                // Picks the next item, wrapping the index: with two items and itemIndex 2 it reads
                // item 0 and leaves itemIndex at 1.
                case 3:
                    this.idle.enable();
                    if (this.itemIndex >= this.items.size()) {
                        this.itemIndex = 0;
                    }

                    this.currentMessage = (java.lang.String)this.items.elementAt(this.itemIndex);
                    ++this.itemIndex;
                    this.retriesLeft = this.sendRetries;
                    this.stateHolder.setState(4);
                    break;
                // Sends currentMessage while it is non-empty and tries remain; a failure leaves
                // the state at 4, so the next pass retries.
                case 4:
                    this.idle.enable();
                    if (this.currentMessage != null && this.currentMessage.length() > 0 && this.retriesLeft > 0) {
                        --this.retriesLeft;

                        try {
                            // If the watchdog fires before it is stopped, it disconnects quietly
                            // and calls onTimeout.
                            this.watchdog = new AppMultifactorTimeout(new TimeoutListener() {
                                @Override
                                public final void onTimeout() {
                                    BackgroundWorker.disconnectQuietly(BackgroundWorker.this);
                                    BackgroundWorker.this.onTimeout();
                                }
                            });
                            this.watchdog.start();
                        } catch (Exception e) {
                            try {
                                this.watchdog.stop();
                            } catch (Exception stopError) {
                                ;
                            }
                        }

                        try {
                            this.sendMessage(this.currentMessage);

                            try {
                                this.watchdog.stop();
                            } catch (Exception stopError) {
                                ;
                            }

                            // Success: the item cycle will restart at index 0, deadlines start if
                            // armed, lastError is cleared and waiters on errorLock are notified
                            // before moving to receiving.
                            this.idle.disable();
                            this.authenticated.enable();
                            this.itemIndex = 0;
                            this.startDeadlines();
                            this.setError(null);
                            this.signalError();
                            this.stateHolder.setState(6);

                            try {
                                this.onStarted();
                            } catch (Throwable callbackError) {
                                ;
                            }
                        } catch (Exception e) {
                            synchronized (this.errorLock) {
                                this.lastError = e;
                            }

                            try {
                                this.watchdog.stop();
                            } catch (Exception stopError) {
                                ;
                            }

                            try {
                                this.disconnect();
                            } catch (Throwable disconnectError) {
                                ;
                            }

                            // The pause is skipped once cancelled; cancel also notifies sleepLock,
                            // so a pause already in progress ends early.
                            if (!this.cancelled.isEnabled()) {
                                synchronized (this.sleepLock) {
                                    try {
                                        this.sleepLock.wait(this.errorDelay);
                                    } catch (Exception interrupted) {
                                        ;
                                    }
                                }
                            }
                        }
                    } else if (this.itemIndex < this.items.size()) {
                        // This item is empty or out of tries, so move to the next one after
                        // pollDelay. With sendRetries 3 and two items: item 0 fails three times
                        // 2000 ms apart, item 1 gets three tries, then itemIndex reaches 2 and the
                        // else branch sends the worker idle.
                        this.stateHolder.setState(3);
                        if (!this.cancelled.isEnabled()) {
                            synchronized (this.sleepLock) {
                                try {
                                    this.sleepLock.wait(this.pollDelay);
                                } catch (Exception interrupted) {
                                    ;
                                }
                            }
                        }
                    } else {
                        // Every item has had its tries without success; rewind and go idle in
                        // state 1.
                        this.itemIndex = 0;
                        this.stateHolder.setState(1);
                    }
                    break;
                // Receiving: a received String tears down the deadlines, connection and
                // authenticated flag, and becomes the message to send next with loginRetries
                // tries.
                case 6:
                    try {
                        java.lang.Object received = this.receive();
                        if (received != null) {
                            if (received instanceof java.lang.String) {
                                if (this.ready.isEnabled()) {
                                    try {
                                        this.resetDeadline.stop();
                                    } catch (Exception stopError) {
                                        ;
                                    }

                                    try {
                                        this.executeDeadline.stop();
                                    } catch (Exception stopError) {
                                        ;
                                    }
                                }

                                try {
                                    this.disconnect();
                                } catch (Throwable disconnectError) {
                                    ;
                                }

                                this.authenticated.disable();
                                this.currentMessage = (java.lang.String)received;
                                this.retriesLeft = this.loginRetries;
                                this.stateHolder.setState(4);
                            } else if (received.equals(SENTINEL) && this.ready.isEnabled()) {
                                this.resetDeadline.wake();
                            }
                        }
                    } catch (Exception e) {
                        // A receive failure that is not due to cancel tears the session down the
                        // same way and resends currentMessage with connectRetries tries after
                        // retryDelay.
                        if (!this.cancelled.isEnabled()) {
                            if (this.ready.isEnabled()) {
                                try {
                                    this.resetDeadline.stop();
                                } catch (Exception stopError) {
                                    ;
                                }

                                try {
                                    this.executeDeadline.stop();
                                } catch (Exception stopError) {
                                    ;
                                }
                            }

                            try {
                                this.disconnect();
                            } catch (Throwable disconnectError) {
                                ;
                            }

                            this.authenticated.disable();
                            this.retriesLeft = this.connectRetries;
                            this.stateHolder.setState(4);
                            synchronized (this.sleepLock) {
                                try {
                                    this.sleepLock.wait(this.retryDelay);
                                } catch (Exception interrupted) {
                                    ;
                                }
                            }
                        }
                    }
                    break;
                // Stopped: records an EOFException, notifies errorLock and waits until wakeUp
                // enables idle; start then resumes by sending currentMessage with singleRetry
                // tries.
                case 10:
                    try {
                        this.setError(new EOFException());
                        this.signalError();
                        synchronized (this.workLock) {
                            if (!this.idle.isEnabled()) {
                                this.workLock.wait();
                            }
                        }

                        if (!this.cancelled.isEnabled()) {
                            this.retriesLeft = this.singleRetry;
                            this.stateHolder.setState(4);
                        }
                    } catch (Exception e) {
                        ;
                    }
            }

            // Cancel handling after each step. From any state other than idle, deadlines,
            // connection and authenticated flag are torn down; from any state other than stopped,
            // the worker then enters state 10 and calls onStopped. A cancel seen while already
            // stopped is only cleared.
            if (this.cancelled.isEnabled()) {
                this.cancelled.disable();
                if (this.stateHolder.getState() != 10) {
                    if (this.stateHolder.getState() != 1) {
                        if (this.ready.isEnabled()) {
                            try {
                                this.resetDeadline.stop();
                            } catch (Exception stopError) {
                                ;
                            }

                            try {
                                this.executeDeadline.stop();
                            } catch (Exception stopError) {
                                ;
                            }
                        }

                        try {
                            this.disconnect();
                        } catch (Throwable disconnectError) {
                            ;
                        }

                        this.authenticated.disable();
                    }

                    this.idle.disable();
                    this.stateHolder.setState(10);

                    try {
                        this.onStopped();
                    } catch (Throwable callbackError) {
                        ;
                    }
                }
            }
        }

    }

    /**
     * Periodic task built with sessionTimeout whose action disconnects quietly; state 6 wakes it
     * when receive returns SENTINEL.
     */
    public final class ResetDeadline extends PeriodicTask {
        public ResetDeadline(long timeout) {
            // The task name is a string from StringTable followed by the current time in
            // milliseconds.
            super(timeout, new StringBuilder(StringTable.get(248)).append(java.lang.System.currentTimeMillis()).toString());
        }

        @Override
        public final void execute() {
            BackgroundWorker.disconnectQuietly(BackgroundWorker.this);
        }
    }

    /**
     * Periodic task built with connectTimeout whose action calls connect and disconnects quietly
     * if that fails; resetTimeout wakes it.
     */
    public final class ExecuteDeadline extends PeriodicTask {
        public ExecuteDeadline(long timeout) {
            super(timeout, new StringBuilder(StringTable.get(1185)).append(java.lang.System.currentTimeMillis()).toString());
        }

        @Override
        public final void execute() {
            try {
                BackgroundWorker.this.connect();
            } catch (Exception e) {
                BackgroundWorker.disconnectQuietly(BackgroundWorker.this);
            }
        }
    }
}
