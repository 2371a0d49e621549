package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DatabaseKeyStoreTest {
    @Test
    public void theDatabaseKeyIsMadeOnceAndLoadedAfterwards() {
        StorageBackend backend = new DefaultStorageBackend();
        DataCipher cipher = new AeadDataCipher(new byte[16]);
        byte[] key = new DatabaseKeyStore(backend, cipher).getKey().getEncoded();
        assertEquals(32, key.length);
        assertArrayEquals(key, new DatabaseKeyStore(backend, cipher).getKey().getEncoded());
    }
}
