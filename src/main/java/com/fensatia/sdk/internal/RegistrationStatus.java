package com.fensatia.sdk.internal;

/**
 * Whether the services registered on this device have been synced with the server since the SDK
 * started (the server's registered_services_update handled); the device report carries it.
 */
public enum RegistrationStatus {
    NOT_SYNCED,
    SYNCED
}
