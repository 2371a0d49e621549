package com.fensatia.sdk.listener;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Service;

/**
 * Receives the auths a service sends, online through the connection or offline through a scanned
 * payload.
 */
public interface AuthListener {

    void onAuthReceived(Service service, Auth auth);

    void onOfflineAuthReceived(Service service, Auth auth);
}
