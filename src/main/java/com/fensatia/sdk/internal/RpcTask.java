package com.fensatia.sdk.internal;

import java.util.TimerTask;

import com.fensatia.sdk.Error;

/**
 * A step of a service's chain that sends one request over the service's connection and waits for
 * the reply carrying its marker. A step that gets no reply in time, or whose send fails, fails
 * the rest of the chain with the error.
 */
abstract class RpcTask extends PendingOperation {
    public final SecureClient rpc;
    /** The service's session, which builds its requests; set by initialize. */
    protected MessageHandler api;

    protected RpcTask(SecureClient rpc) {
        this.rpc = rpc;
    }

    /** Gives the step its service's session to build requests with; subclasses call it once set up. */
    protected final void initialize() {
        this.api = rpc.session;
    }

    /** Identifies the reply this step waits for. */
    public abstract Object getMarker();

    /** The request sent for this step. */
    public abstract Object createPayload();

    @Override
    public final Object getOperationId() {
        return getMarker();
    }

    @Override
    public final Object getMessage() {
        return createPayload();
    }

    @Override
    public boolean isShared() {
        return false;
    }

    /** Runs the given task when the step's timeout has passed without a reply. */
    public final void startTimer(final Runnable timeout) {
        setTimeoutTask(new TimerTask() {
            @Override
            public void run() {
                timeout.run();
            }
        });
    }

    @Override
    public void onTimeout() {
        fail(Error.OPERATION_TIMED_OUT);
    }

    /** Stops the timer and hands the error on along the chain. */
    public void fail(Error error) {
        cancelTimer();
        onError(error);
    }

    /** Sends the request; the chain goes on when the reply completes this step. */
    @Override
    public void doWork() {
        defer();
        rpc.getConnection().submit(this);
    }

    /** Fails a step from the service's dispatcher thread. */
    public static final class TaskFailed implements Runnable {
        private final RpcTask task;
        private final Error error;

        public TaskFailed(RpcTask task, Error error) {
            this.task = task;
            this.error = error;
        }

        @Override
        public void run() {
            task.fail(error);
        }
    }
}
