package com.fensatia.sdk.listener;

import com.fensatia.sdk.Service;

/**
 * Told when a service becomes registered or unregistered on this device.
 */
public interface RegisterListener {

    void onRegister(Service service);

    void onUnregister(Service service);
}
