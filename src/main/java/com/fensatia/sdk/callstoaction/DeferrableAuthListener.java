package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.Service;

/**
 * Receives the deferrable auths a service sends.
 */
public interface DeferrableAuthListener {

    void onDeferrableAuthReceived(Service service, DeferrableAuth deferrableAuth);
}
