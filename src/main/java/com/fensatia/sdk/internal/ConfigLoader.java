package com.fensatia.sdk.internal;

/**
 * Loads a service's OTP configuration into the OTP record store (the service's "otp" reply is
 * saved there): a service without a stored record asks for its whole configuration, once until
 * the request is dropped.
 */
final class ConfigLoader {
    private final ConfigFetcher fetcher;
    private final ConfigCache cache;
    private final SqliteRecordStore records;

    public ConfigLoader(ConfigFetcher fetcher, ConfigCache cache, SqliteRecordStore records) {
        this.fetcher = fetcher;
        this.cache = cache;
        this.records = records;
    }

    /** True when the service has no OTP configuration stored and none was asked for. */
    public final boolean isMissing(java.lang.String serviceId) {
        return !this.cache.isMarked(serviceId) && this.records.load(serviceId) == null;
    }

    /** Drops an earlier request, then asks for the configuration when none is stored. */
    public final void reload(java.lang.String serviceId) {
        this.cache.clear(serviceId);
        if (this.records.load(serviceId) == null && this.cache.mark(serviceId)) {
            this.fetcher.fetch(serviceId, ResponseType.OTP, "");
        }
    }
}
