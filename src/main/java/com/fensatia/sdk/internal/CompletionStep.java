package com.fensatia.sdk.internal;

/**
 * The last connect step: the session is established and configured, the client reaches its final
 * status 3.
 */
final class CompletionStep extends Task {
    private final SecureClient client;

    public CompletionStep(SecureClient client) {
        this.client = client;
    }

    @Override
    public final void doWork() {
        client.updateStatus(3);
    }
}
