package com.fensatia.sdk.internal;

/**
 * Brings a service's multifactor (app PIN) configuration up to date.
 */
interface MultifactorConfigUpdater {
    void update(java.lang.String serviceId);
}
