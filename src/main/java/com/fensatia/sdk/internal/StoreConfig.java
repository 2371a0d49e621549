package com.fensatia.sdk.internal;

/**
 * How a secure store is opened: its backend, the cipher over its stored form, and its name.
 */
public class StoreConfig {
    public StorageBackend backend = new DefaultStorageBackend();
    public DataCipher cipher;
    public java.lang.String name;
}
