package com.fensatia.sdk.internal;

/**
 * Guard of the configuration step: registered, below the final status, and the validator asks
 * for an update for the last error.
 */
final class ConfigUpdateLock implements TaskLock {
    private final SecureClient client;

    public ConfigUpdateLock(SecureClient client) {
        this.client = client;
    }

    @Override
    public final boolean tryAcquire() {
        try {
            return client.isConfigUpdatePending();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
