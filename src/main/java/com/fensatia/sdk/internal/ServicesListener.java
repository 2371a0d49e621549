package com.fensatia.sdk.internal;

/**
 * Gets the service list the server sends.
 */
public interface ServicesListener {
    void onServicesReceived(ServiceList serviceList);
}
