package com.fensatia.sdk.internal;

/**
 * Tells whether a service is registered, from the core's transition for its id (the lookup creates
 * the transition when it is missing, as every core lookup does).
 */
public class RegistrationChecker {
    private final ConnectionManager core;

    public RegistrationChecker(ConnectionManager core) {
        this.core = core;
    }

    public boolean isRegistered(java.lang.String serviceId) {
        return core.setY(serviceId).isRegistered();
    }
}
