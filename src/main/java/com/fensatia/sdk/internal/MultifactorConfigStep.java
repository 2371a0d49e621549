package com.fensatia.sdk.internal;

/**
 * Brings the service's multifactor configuration up to date while the client is still setting up
 * its session (below the final status); the client skips services whose version predates
 * multifactor configuration.
 */
final class MultifactorConfigStep extends Task {
    private final SecureClient client;

    public MultifactorConfigStep(SecureClient client) {
        this.client = client;
    }

    @Override
    public final void doWork() {
        if (client.canMoveToStatus(3)) {
            client.updateMultifactorConfig(client.getServiceId());
        }
    }
}
