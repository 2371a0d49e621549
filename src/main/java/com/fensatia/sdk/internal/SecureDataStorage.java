package com.fensatia.sdk.internal;

/**
 * Handed to the push message service with the secure data; nothing is read from it yet.
 */
public final class SecureDataStorage {
}
