package com.fensatia.sdk.internal;

/** The events a SessionHandler is told of. */
public final class SessionEvents {
    private SessionEvents() {
    }

    public interface Event {
    }
}
