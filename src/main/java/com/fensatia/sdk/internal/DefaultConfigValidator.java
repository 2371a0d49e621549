package com.fensatia.sdk.internal;

/**
 * A service needs its configuration when it has none stored and its last handshake succeeded (a
 * failed handshake leaves no session to ask on); refreshing loads it over the loader's client.
 */
final class DefaultConfigValidator implements ConfigValidator {
    private final ConfigLoader loader;

    public DefaultConfigValidator(ConfigLoader loader, ConfigClient client) {
        // The client is the one the loader's fetcher sends on.
        this.loader = loader;
    }

    @Override
    public final boolean isUpdateRequired(java.lang.String serviceId, java.lang.String errorCode) {
        return (errorCode == null || errorCode.isEmpty()) && this.loader.isMissing(serviceId);
    }

    @Override
    public final void refresh(java.lang.String serviceId) {
        this.loader.reload(serviceId);
    }
}
