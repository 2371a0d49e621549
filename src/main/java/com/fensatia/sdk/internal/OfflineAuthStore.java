package com.fensatia.sdk.internal;

/**
 * Offline auth data of the services: which services hold some (ServiceListTable) and the payloads
 * themselves (OfflineAuthDataSource). The data kept for a service keys its offline answers
 * (HmacSigner, through OtpRequester).
 */
public final class OfflineAuthStore implements KeyDerivationService {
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

    /**
     * The offline auth data kept for the service; an IllegalStateException when there is none.
     */
    @Override
    public byte[] derive(String serviceId) {
        byte[] data = dataSource.find(serviceId);
        if (data == null) {
            throw new IllegalStateException("No offline auth data for the service");
        }
        return data;
    }
}
