package com.fensatia.sdk.internal;

/**
 * The connect step from level 3 to 4, run only while a push token is configured: the push
 * configuration (RequestFactory.pushConfigRequest: sender id, token, push type) is sent to the
 * server. A send failure goes down the chain, whose last step reconnects.
 */
final class PushConfigStep extends Task {
    private final ConnectionManager manager;

    public PushConfigStep(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void doWork() {
        try {
            manager.setOnLongClickListener().send(manager.requests().pushConfigRequest());
        } catch (RuntimeException e) {
            TransaktLog.logMessage(6, "Push configuration not sent: " + e.getMessage());
            defer();
            onError(com.fensatia.sdk.Error.SERVICE_UNAVAILABLE);
        }
    }
}
