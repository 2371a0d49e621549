package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;

final class TimeoutRunnable implements Runnable {
    public final AuthTask task;

    public TimeoutRunnable(AuthTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // The timeout is queued as a TaskFailed on the dispatcher instead of failing the task
        // directly.
        this.task.rpc.getDispatcher().post(new RpcTask.TaskFailed(this.task, Error.OPERATION_TIMED_OUT));
    }
}
