package com.fensatia.sdk.internal;

/**
 * Asks the service for its current multifactor settings.
 */
final class DefaultMultifactorConfigUpdater implements MultifactorConfigUpdater {
    private final MultifactorConfigFetcher fetcher;

    public DefaultMultifactorConfigUpdater(MultifactorConfigFetcher fetcher, ConfigClient client) {
        // The client is the one the fetcher sends on.
        this.fetcher = fetcher;
    }

    @Override
    public final void update(java.lang.String serviceId) {
        this.fetcher.fetch(serviceId);
    }
}
