package com.fensatia.sdk.internal;

/**
 * The step after the connect step: the connection is up, so the client moves to status 1.
 */
final class PostConnectStep extends Task {
    private final SecureClient client;

    public PostConnectStep(SecureClient client) {
        this.client = client;
    }

    @Override
    public final void doWork() {
        client.updateStatus(1);
    }
}
