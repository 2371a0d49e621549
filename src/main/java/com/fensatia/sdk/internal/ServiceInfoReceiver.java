package com.fensatia.sdk.internal;

/**
 * Gets the service the server's service_info reply describes.
 */
public interface ServiceInfoReceiver {
    void onServiceInfo(ServiceInfo serviceInfo);
}
