package com.fensatia.sdk.internal;

/**
 * A TokenGenerator's source held as given: the OTP settings, the clock and the time origin. The
 * string decoders (StringDecryptor, ValueMatchCheck) use it too, made without a source, as their
 * state: the index and position of the character at hand, the pair read and its columns, the
 * phases, and the value it gave. It decodes nothing itself.
 */
public final class CipherState implements TokenSource {
    private final OtpConfig config;
    private final SecureDataFailed clock;
    private final long timeOrigin;
    public int index;
    public int position;
    public char first;
    public char second;
    public int firstColumn;
    public int secondColumn;
    public int phase;
    public int phaseAlt;
    public char value;

    public CipherState() {
        this(null, null, 0L);
    }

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
