package com.fensatia.sdk.internal;

/**
 * Refreshes the service's configuration (services too old for it are skipped by the client).
 */
final class ConfigRefreshStep extends Task {
    private final SecureClient client;

    public ConfigRefreshStep(SecureClient client) {
        this.client = client;
    }

    @Override
    public final void doWork() {
        client.refreshConfig(client.getServiceId());
    }
}
