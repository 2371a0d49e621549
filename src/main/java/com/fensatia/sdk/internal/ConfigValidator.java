package com.fensatia.sdk.internal;

/**
 * Decides whether a service's configuration has to be asked for again, and asks for it.
 */
interface ConfigValidator {
    /** errorCode is the code of the service's last handshake reply, "" when it had none. */
    boolean isUpdateRequired(java.lang.String serviceId, java.lang.String errorCode);

    void refresh(java.lang.String serviceId);
}
