package com.fensatia.sdk.internal;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import app.strings.StringTable;

/**
 * Provides functionality for generating and storing a symmetric encryption key
 * that will be used to encrypt a database.
 */
public final class DatabaseKeyStore {
    private final SecureStore keyStore;
    private SecretKey cachedKey;
    /**
     * Every instance uses this one alias, so all of them read and write the same stored key entry.
     */
    private static final StoreAlias keyAlias = new StoreAlias(StringTable.get(969).getBytes());

    public DatabaseKeyStore(StorageBackend context, DataCipher settings) {
        StoreConfig cInfo = new StoreConfig();
        cInfo.backend = context;
        cInfo.name = "databaseEncryptionKeyStore";
        cInfo.cipher = settings;
        try {
            keyStore = new SecureStore(cInfo);
        } catch (StoreException e) {
            throw new KeyStoreException("Cannot initialize database encryption keystore");
        }
    }

    /**
     * Returns the key, loading it from the store or generating a new one on first use.
     */
    public SecretKey getKey() {
        // After the first call the cached key is returned without touching the store again.
        if (cachedKey == null)
            cachedKey = getOrCreateKey();
        return cachedKey;
    }

    private SecretKey getOrCreateKey() {
        SecretKey key = fetchKey();
        if (key == null)
            key = generateAndStoreKey();
        return key;
    }

    /**
     * The new 256-bit key is saved before it is returned, so the next fetchKey finds it instead of
     * generating another.
     */
    private SecretKey generateAndStoreKey() {
        try {
            SecretKey key = new AesCipher(RandomSource.secureRandom()).generateKey();
            storeKey(key);
            return key;
        } catch (NoSuchAlgorithmException | StoreException | IOException e) {
            throw new KeyStoreException("Cannot generate database encryption aes key");
        }
    }

    private SecretKey fetchKey() {
        try {
            StoredValue value = keyStore.get(keyAlias);
            // A missing entry, or an entry of any other type, counts as no key and leads to
            // generating a new one.
            if (!(value instanceof BytesEntry))
                return null;
            BytesEntry keyValue = (BytesEntry) value;
            return new SecretKeySpec(keyValue.getBytes(), "AES");
        } catch (StoreException e) {
            throw new KeyStoreException("Cannot load aes key");
        }
    }

    /**
     * Static entry point for loading the stored key; the first argument is the
     * key store, the remaining arguments are not used.
     */
    public static Object fetchStoredKey(Object[] args, int unused1, int unused2, int unused3) {
        return ((DatabaseKeyStore) args[0]).fetchKey();
    }

    private void storeKey(SecretKey value) throws IOException, StoreException {
        BytesEntry keyValue = new BytesEntry(value.getEncoded());
        keyStore.put(keyAlias, keyValue);
    }
}
