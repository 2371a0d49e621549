package com.fensatia.sdk.internal;

/**
 * The multifactor (app PIN) settings come with the service's OTP configuration (OtpConfig's
 * pinEnabled, pinTimeout and constraints): asking for them asks for the whole OTP configuration.
 */
final class MultifactorConfigFetcher {
    private final ConfigFetcher fetcher;

    public MultifactorConfigFetcher(ConfigFetcher fetcher) {
        this.fetcher = fetcher;
    }

    public final void fetch(java.lang.String serviceId) {
        this.fetcher.fetch(serviceId, ResponseType.OTP, "");
    }
}
