package com.fensatia.sdk.internal;

/**
 * Offline auth data of the services: which services hold some (ServiceListTable) and the payloads
 * themselves (OfflineAuthDataSource).
 */
public final class OfflineAuthStore {
    private final ServiceListTable services;
    private final OfflineAuthDataSource dataSource;

    public OfflineAuthStore(ServiceListTable services, OfflineAuthDataSource dataSource) {
        this.services = services;
        this.dataSource = dataSource;
    }

    /**
     * Drops the service's payloads and its entry in the list.
     */
    public void remove(String serviceId) {
        dataSource.remove(serviceId);
        services.remove(serviceId);
    }
}
