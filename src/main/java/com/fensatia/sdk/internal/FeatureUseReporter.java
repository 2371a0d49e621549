package com.fensatia.sdk.internal;

/**
 * Hands a logged feature use (ConnectionManager's case 5) to the core's validated report (case 1)
 * while the connector reports the SDK connected. A use logged while disconnected is only logged
 * here: it makes no connection of its own, and nothing is kept for a later connect.
 */
final class FeatureUseReporter {
    private final ConnectionManager manager;
    private final Connector connector;

    public FeatureUseReporter(ConnectionManager manager, Connector connector) {
        this.manager = manager;
        this.connector = connector;
    }

    public final void report(java.lang.String name, java.lang.String result) {
        if (!connector.isConnected()) {
            TransaktLog.logMessage(4, java.lang.String.format("Feature use %s not reported: not connected", name));
            return;
        }
        manager.setY(new FeatureUseAccountingEventDto(name, result));
    }
}
