package com.fensatia.sdk.internal;

import java.util.HashSet;
import java.util.Set;

/**
 * The services whose OTP configuration was asked for and has not been dropped since, so a
 * configuration is asked for once until it is refreshed.
 */
final class ConfigCache {
    private final Set<java.lang.String> requested = new HashSet<>();

    /** True when the service was not marked yet; it is marked now. */
    public final synchronized boolean mark(java.lang.String serviceId) {
        return this.requested.add(serviceId);
    }

    public final synchronized boolean isMarked(java.lang.String serviceId) {
        return this.requested.contains(serviceId);
    }

    public final synchronized void clear(java.lang.String serviceId) {
        this.requested.remove(serviceId);
    }
}
