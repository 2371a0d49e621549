package com.fensatia.sdk.internal;

import java.util.Timer;
import java.util.TimerTask;

/**
 * An operation step that waits in ListenerRegistry for the reply carrying its id. The registry
 * attaches the timeout task before queueing the operation and stops it when a reply or a
 * cancel claims the operation; if the task fires first, onTimeout is called.
 */
abstract class PendingOperation extends Task {
    /** One daemon timer for every pending operation's timeout. */
    private static final Timer TIMEOUTS = new Timer(true);
    /** The wait before an unanswered operation times out, in ms (the worker's connect timeout). */
    private static final long DEFAULT_TIMEOUT = 30000L;

    private TimerTask timeoutTask;

    /** The id a reply is matched by. An operation without one cannot be queued. */
    public abstract java.lang.Object getOperationId();

    /** What is sent for this operation. */
    public abstract java.lang.Object getMessage();

    /**
     * A shared operation is sent only once for its id, and one reply hands out every shared
     * operation waiting for it.
     */
    public abstract boolean isShared();

    /** Called when no reply claimed the operation before its timeout. */
    public abstract void onTimeout();

    /**
     * Hands the operation the reply claimed for its id (null when the operation was claimed
     * without one) and completes it with that reply as its result.
     */
    public void onReply(java.lang.Object reply) {
        complete(reply);
    }

    /**
     * Hands args[1] to the operation args[0] as its reply (how ProtocolHandler passes a state
     * change to the operations waiting for one). The int keys are the caller's dispatch keys.
     */
    public static java.lang.Object dispatch(java.lang.Object[] args, int i, int j, int hash) {
        ((PendingOperation) args[0]).onReply(args[1]);
        return null;
    }

    /** Replaces any earlier timeout task and starts the new one. */
    public final synchronized void setTimeoutTask(TimerTask task) {
        cancelTimer();
        this.timeoutTask = task;
        TIMEOUTS.schedule(task, DEFAULT_TIMEOUT);
    }

    public final synchronized void cancelTimer() {
        if (this.timeoutTask != null) {
            this.timeoutTask.cancel();
            this.timeoutTask = null;
        }
    }
}
