package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.KeyPair;
import java.security.SecureRandom;

import org.junit.Test;

public class KeyMaterialTest {
    private static final byte[] STORE_KEY = new byte[16];

    private static KeyMaterial started(StorageBackend backend) {
        KeyMaterial keys = new KeyMaterial(backend, new AeadDataCipher(STORE_KEY));
        keys.start(new AesCipher(new SecureRandom()), new RsaKeyHelper(new SecureRandom()));
        return keys;
    }

    @Test
    public void theNextStartLoadsTheStoredKeys() {
        StorageBackend backend = new DefaultStorageBackend();
        KeyMaterial first = started(backend);
        KeyPair pair = first.awaitKeyPair();

        KeyMaterial second = started(backend);
        assertArrayEquals(first.getSecretKey().getEncoded(), second.getSecretKey().getEncoded());
        assertEquals(32, second.getSecretKey().getEncoded().length);
        KeyPair loaded = second.awaitKeyPair();
        assertArrayEquals(pair.getPrivate().getEncoded(), loaded.getPrivate().getEncoded());
        assertArrayEquals(pair.getPublic().getEncoded(), loaded.getPublic().getEncoded());
    }

    @Test
    public void aStoreSealedUnderAnotherKeyDoesNotOpen() throws Exception {
        StorageBackend backend = new DefaultStorageBackend();
        StoreConfig config = new StoreConfig();
        config.backend = backend;
        config.cipher = new AeadDataCipher(STORE_KEY);
        config.name = "store";
        new SecureStore(config).put(new StoreAlias("alias"), new BytesEntry(new byte[] {1, 2, 3}));

        assertArrayEquals(new byte[] {1, 2, 3},
                ((BytesEntry) new SecureStore(config).get(new StoreAlias("alias"))).getBytes());
        config.cipher = new AeadDataCipher(new byte[] {1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        try {
            new SecureStore(config);
            fail("opened under another key");
        } catch (StoreException expected) {
        }
    }
}
