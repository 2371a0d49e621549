package com.fensatia.sdk.internal;

/**
 * One feature-use report (ConnectionManager's case 1) as an operation on the core's connection:
 * running it submits the feature_usage message (FeatureUsageReport) to the connection's registry,
 * where it waits for its reply. A failure, the report's own refusal or a timeout, is logged on the
 * callback executor and the report is dropped; nothing is answered to the app.
 */
final class FeatureUseOperation extends PendingOperation {
    /** The id replies to feature-use reports are claimed by; reports never share a reply. */
    public static final java.lang.Object KEY = FeatureUseOperation.class;

    private final ConnectionManager manager;
    private final FeatureUseAccountingEventDto event;
    private final CallbackExecutor executor;

    public FeatureUseOperation(ConnectionManager manager, FeatureUseAccountingEventDto event,
            CallbackExecutor executor) {
        this.manager = manager;
        this.event = event;
        this.executor = executor;
        // Completed by the reply (onReply), not when doWork returns.
        defer();
    }

    /**
     * args[0] is the operation, args[1] the Error it fails with; the key arguments select nothing.
     */
    public static java.lang.Object dispatch(java.lang.Object[] args, int key, int check, int identity) {
        ((FeatureUseOperation) args[0]).onError((com.fensatia.sdk.Error) args[1]);
        return null;
    }

    @Override
    public final void doWork() {
        manager.setOnLongClickListener().submit(this);
    }

    @Override
    public final void onError(final com.fensatia.sdk.Error e) {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                TransaktLog.logMessage(6, java.lang.String.format("Feature use %s not reported: %s",
                        event.featureName, e));
            }
        });
        super.onError(e);
    }

    @Override
    public final java.lang.Object getOperationId() {
        return KEY;
    }

    @Override
    public final java.lang.Object getMessage() {
        FeatureUsageResult result = new FeatureUsageResult();
        result.usage = event.featureName;
        result.result = event.featureResult;
        return FeatureUsageReport.build(result);
    }

    @Override
    public final boolean isShared() {
        return false;
    }

    @Override
    public final void onTimeout() {
        onError(com.fensatia.sdk.Error.OPERATION_TIMED_OUT);
    }
}
