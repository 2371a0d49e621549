package com.fensatia.sdk.internal;

/**
 * A device check that reports its finding on the event it is handed: setStatus(1) when it found
 * what it looks for, setStatus(0) when not.
 */
public interface ConnectionContextCheck {
    void check(ConnectionContextEvent event);
}
