package com.fensatia.sdk.internal;

/**
 * Guard of the steps only a registered service runs while setting up its session (below the final
 * status).
 */
final class RegisteredLock implements TaskLock {
    private final SecureClient client;

    public RegisteredLock(SecureClient client) {
        this.client = client;
    }

    @Override
    public final boolean tryAcquire() {
        return client.isRegistered() && client.canMoveToStatus(3);
    }
}
