package com.fensatia.sdk.internal;

/**
 * A TokenGenerator's source held as given: the OTP settings, the clock and the time origin.
 */
public final class CipherState implements TokenSource {
    private final OtpConfig config;
    private final SecureDataFailed clock;
    private final long timeOrigin;

    public CipherState(OtpConfig config, SecureDataFailed clock, long timeOrigin) {
        this.config = config;
        this.clock = clock;
        this.timeOrigin = timeOrigin;
    }

    @Override
    public OtpConfig getConfig() {
        return config;
    }

    @Override
    public SecureDataFailed getClock() {
        return clock;
    }

    @Override
    public long getTimeOrigin() {
        return timeOrigin;
    }
}
