package com.fensatia.sdk.internal;

/**
 * The app-PIN outcome an auth carries into its answer: the encoded PIN, or none when the user
 * cancelled the PIN prompt.
 */
public final class Session {
    public final String encryptedPin;
    public final boolean cancelled;

    public Session(String encryptedPin, boolean cancelled) {
        this.encryptedPin = encryptedPin;
        this.cancelled = cancelled;
    }
}
