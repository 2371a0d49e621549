package com.fensatia.sdk.internal;

/**
 * Guard of the service check: it runs only while the client has not reached status 2, so a chain
 * built on an established session skips it.
 */
final class SessionLock implements TaskLock {
    private final SecureClient client;

    public SessionLock(SecureClient client) {
        this.client = client;
    }

    @Override
    public final boolean tryAcquire() {
        return client.canMoveToStatus(2);
    }
}
