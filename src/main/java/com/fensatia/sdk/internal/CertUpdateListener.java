package com.fensatia.sdk.internal;

/**
 * Gets the pinned certificates the server adds and removes.
 */
public interface CertUpdateListener {
    void onCertUpdate(CertUpdate certUpdate);
}
