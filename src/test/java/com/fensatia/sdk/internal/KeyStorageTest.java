package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;

import javax.crypto.SecretKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.keystore.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class KeyStorageTest {
    private final byte[] value = "a key's bytes".getBytes(StandardCharsets.UTF_8);
    private SecurityProvider securityProvider;

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        securityProvider = new SecurityProvider(RuntimeEnvironment.getApplication());
    }

    @After
    public void emptyKeystore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        for (String alias : Collections.list(keyStore.aliases())) {
            keyStore.deleteEntry(alias);
        }
    }

    @Test
    public void byteStorageGivesBackWhatWasSavedUnderTheAliasOnly() {
        ByteKeyStorage storage = new ByteKeyStorage(new byte[32]);
        storage.save(value, "a");
        assertArrayEquals(value, storage.load("a"));
        assertFalse(Arrays.equals(value, storage.load("b")));
        storage.delete("a");
        assertFalse(Arrays.equals(value, storage.load("a")));
    }

    @Test
    public void theSameBytesOnlyGiveTheSameKeyAndOpenWhatItsCipherSealed() throws Exception {
        byte[] keyBytes = new byte[32];
        new SecureRandom().nextBytes(keyBytes);
        SecretKey key = new SecretKeyProvider(securityProvider, new ByteKeyStorage(keyBytes)).getSecretKey();
        assertArrayEquals(key.getEncoded(),
                new SecretKeyProvider(securityProvider, new ByteKeyStorage(keyBytes)).getSecretKey().getEncoded());
        byte[] row = new ByteKeyStorage(key.getEncoded()).encrypt(value);
        assertArrayEquals(value, new ByteKeyStorage(key.getEncoded()).decrypt(row));

        keyBytes[0] ^= 1;
        SecretKey other = new SecretKeyProvider(securityProvider, new ByteKeyStorage(keyBytes)).getSecretKey();
        assertFalse(Arrays.equals(key.getEncoded(), other.getEncoded()));
        assertThrows(Exception.class, () -> new ByteKeyStorage(other.getEncoded()).decrypt(row));
    }

    @Test
    public void keystoreStorageKeepsASecretKeyUnderItsAlias() {
        KeystoreKeyStorage storage = new KeystoreKeyStorage(KeystoreSupport.isAtLeastAndroidM());
        assertFalse(KeystoreSupport.hasStoredKeys());
        SecretKey key = new SecretKeyProvider(securityProvider, storage).getSecretKey();
        assertTrue(KeystoreSupport.hasStoredKeys());
        assertArrayEquals(key.getEncoded(), new SecretKeyProvider(securityProvider, storage).getSecretKey().getEncoded());
        assertNull(storage.load("another"));
        storage.delete(SecretKeyProvider.ALIAS);
        assertNull(storage.load(SecretKeyProvider.ALIAS));
    }

    @Test
    public void aKeyMigratedFromTheKeystoreStillOpensWhatItSealed() throws Exception {
        KeystoreKeyStorage keystore = new KeystoreKeyStorage(false);
        AesCipher cipher = new AesCipher(new SecureRandom());
        SealedData sealed = cipher.encrypt(new SecretKeyProvider(securityProvider, keystore).getSecretKey(), value,
                new byte[0]);

        ByteKeyStorage byteStorage = new ByteKeyStorage(new byte[32]);
        KeyManagers.migrate(securityProvider, keystore, byteStorage);

        SecretKey migrated = new SecretKeyProvider(securityProvider, byteStorage).getSecretKey();
        assertArrayEquals(value, AesCipher.decrypt(migrated, sealed, new byte[0]));
    }
}
