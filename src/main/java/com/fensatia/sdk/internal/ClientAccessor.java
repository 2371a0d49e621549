package com.fensatia.sdk.internal;

/**
 * Runs work for a client's pinning provider on the SDK's callback executor (the main thread),
 * where the app's callbacks are delivered: PinnedCertificates queues its callback here after
 * fetching its pending pins.
 */
final class ClientAccessor implements TaskExecutor {
    private final SecureClient client;

    public ClientAccessor(SecureClient client) {
        this.client = client;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.client.server.setLayoutAnimation.execute(runnable);
    }
}
