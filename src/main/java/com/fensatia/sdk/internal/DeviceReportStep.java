package com.fensatia.sdk.internal;

/**
 * The first step after the core's connection starts (level 1 to 2): the device report
 * (RequestFactory.deviceInfoRequest) is sent on the connection. If it cannot be built or sent,
 * the connect callbacks waiting on the core hear the error on the callback executor, and the
 * error goes on down the chain, whose last step arranges the reconnect.
 */
final class DeviceReportStep extends Task {
    private final ConnectionManager manager;
    private final com.fensatia.sdk.callback.ConnectCallback callbacks;
    private final TaskExecutor executor;

    public DeviceReportStep(ConnectionManager manager, com.fensatia.sdk.callback.ConnectCallback callbacks,
            TaskExecutor executor) {
        this.manager = manager;
        this.callbacks = callbacks;
        this.executor = executor;
    }

    @Override
    public final void doWork() {
        try {
            manager.setOnLongClickListener().send(manager.requests().deviceInfoRequest());
        } catch (RuntimeException e) {
            TransaktLog.logMessage(6, "Device report not sent: " + e.getMessage());
            // Deferred, so run does not finish the step after this failure.
            defer();
            onError(com.fensatia.sdk.Error.SERVICE_UNAVAILABLE);
        }
    }

    @Override
    public final void onError(final com.fensatia.sdk.Error e) {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                callbacks.onError(e);
            }
        });
        super.onError(e);
    }
}
