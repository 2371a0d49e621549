package com.fensatia.sdk.internal;

/**
 * Guard of the last connect step: only a client not yet at the final status moves there.
 */
final class CompletionLock implements TaskLock {
    private final SecureClient client;

    public CompletionLock(SecureClient client) {
        this.client = client;
    }

    @Override
    public final boolean tryAcquire() {
        return client.canMoveToStatus(3);
    }
}
