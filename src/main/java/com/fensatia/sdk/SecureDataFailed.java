package com.fensatia.sdk;

/**
 * Thrown by SecureData when data cannot be unlocked or processed.
 */
public class SecureDataFailed extends Exception {

    public SecureDataFailed(String message) {
        super(message);
    }
}
