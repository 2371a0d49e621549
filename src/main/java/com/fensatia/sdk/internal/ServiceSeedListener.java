package com.fensatia.sdk.internal;

/**
 * Hears that a service seed request succeeded.
 */
public interface ServiceSeedListener {
    void onSuccess();
}
