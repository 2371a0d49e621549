package com.fensatia.sdk.internal;

/**
 * Guard of the connect chain's first steps (the server lookup and the post-connect step): they
 * run only while the client may still move to status 1, that is while it is disconnected.
 */
final class ConnectLock implements TaskLock {
    private final SecureClient client;

    public ConnectLock(SecureClient client) {
        this.client = client;
    }

    @Override
    public final boolean tryAcquire() {
        return client.canMoveToStatus(1);
    }
}
