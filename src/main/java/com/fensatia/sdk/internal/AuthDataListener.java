package com.fensatia.sdk.internal;

/**
 * Takes the decrypted data of an offline auth for the service it names.
 */
public interface AuthDataListener {
    void onAuthData(byte[] payload, String serviceId) throws InvalidMessageException;
}
