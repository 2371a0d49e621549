package com.fensatia.sdk.internal;

/**
 * Guard of the session refresh: it runs only when the chain was built before the session was
 * established (the status could still move to 2 then), as the client captured it at build time.
 */
final class RefreshLock implements TaskLock {
    private final boolean newSession;

    public RefreshLock(boolean newSession) {
        this.newSession = newSession;
    }

    @Override
    public final boolean tryAcquire() {
        return newSession;
    }
}
