package com.fensatia.sdk.internal;

/**
 * The offline auth payloads the core reads and drops, kept by an OfflineAuthSqliteDataSource.
 */
public final class OfflineAuthDataSource {
    private final OfflineAuthSqliteDataSource source;

    public OfflineAuthDataSource(OfflineAuthSqliteDataSource source) {
        this.source = source;
    }

    public void remove(String serviceId) {
        source.remove(serviceId);
    }

    public byte[] find(String serviceId) {
        return source.find(serviceId);
    }
}
