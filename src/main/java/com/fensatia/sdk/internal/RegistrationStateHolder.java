package com.fensatia.sdk.internal;

/**
 * Keeps the last registration state (handshake reply) a service's protocol state received.
 */
interface RegistrationStateHolder {
    void setState(HandshakeResult state);

    /** True once a state was set, even a null one. */
    boolean hasState();

    HandshakeResult getState();

    /**
     * The error of the held reply when it failed (its status as the code, its receipt's message);
     * null when no reply is held or it succeeded.
     */
    ErrorInfo getLastError();
}
