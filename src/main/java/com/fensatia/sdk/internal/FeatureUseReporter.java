package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.ConnectCallback;

/**
 * Reports a feature use once the SDK is connected (ConnectionManager's case 5): the connect is
 * requested through the connector, and on success the use goes to the core's validated report
 * (case 1). A failed connect drops the report after logging it.
 */
final class FeatureUseReporter {
    private final ConnectionManager manager;
    private final Connector connector;

    public FeatureUseReporter(ConnectionManager manager, Connector connector) {
        this.manager = manager;
        this.connector = connector;
    }

    public final void report(java.lang.String name, java.lang.String result) {
        final FeatureUseAccountingEventDto event = new FeatureUseAccountingEventDto(name, result);
        connector.connect(new ConnectCallback() {
            @Override
            public final void onSuccess() {
                manager.setY(event);
            }

            @Override
            public final void onError(com.fensatia.sdk.Error e) {
                TransaktLog.logMessage(6, java.lang.String.format("Feature use %s not reported: %s",
                        event.featureName, e));
            }
        });
    }
}
