package com.fensatia.sdk.listener;

import com.fensatia.sdk.Notify;
import com.fensatia.sdk.Service;

/**
 * Receives the notify messages a service sends.
 */
public interface NotifyListener {

    void onNotify(Service service, Notify notify);
}
