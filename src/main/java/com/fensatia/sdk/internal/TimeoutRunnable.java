package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;

final class TimeoutRunnable implements Runnable {
    public final AuthTask task;

    public TimeoutRunnable(AuthTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // The timeout is queued on the dispatcher as the auth state machine's ErrorEvent for the
        // task instead of failing the task directly: the machine fails the answer (its callback
        // hears OPERATION_TIMED_OUT) and goes back to Processing, so the auth can be answered again.
        final AuthStateMachine machine = this.task.rpc.server.setTextAlignment();
        this.task.rpc.getDispatcher().post(new Runnable() {
            @Override
            public final void run() {
                machine.onEvent(new AuthStateMachine.ErrorEvent(TimeoutRunnable.this.task, Error.OPERATION_TIMED_OUT));
            }
        });
    }
}
