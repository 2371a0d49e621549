package ch.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import stub.keystore.AndroidKeyStoreProvider;

/**
 * The hardware path: the RSA key that wraps the stored AES key is held by the AndroidKeyStore
 * (its stand-in). HardwareKeystoreChecker, which picks this path, asks for the provider named by
 * hidden string L 803, so it is not run here.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyStoreManagerTest {
    private final KeyStoreFixture fixture = new KeyStoreFixture();
    private KeyStoreManager store;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        final java.security.KeyStore keyStore = java.security.KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        for (String alias : java.util.Collections.list(keyStore.aliases())) {
            keyStore.deleteEntry(alias);
        }
        store = new KeyStoreManager(fixture.engine, fixture.fileStorage, fixture.params, fixture.derivation, fixture.keys,
                new QuietLogger());
    }

    @Test
    public void aValueWrittenWithAHardwareHeldKeyComesBackOnlyWithThatKeyAndSecret() {
        store.storeSecret("pin", "1234");
        store.storeSecret("other", "1234");
        final byte[] value = "account token".getBytes(StandardCharsets.UTF_8);
        final byte[] stored = store.encrypt(value, "pin", "1234");

        assertArrayEquals(value, store.decrypt(stored, "pin", "1234"));
        assertNotRecovered(value, stored, "pin", "9999");
        assertNotRecovered(value, stored, "other", "1234");
        assertTrue(store.checkSecret("pin", "1234"));
        assertFalse(store.checkSecret("pin", "9999"));
    }

    /** A wrong AES key is refused as bad padding, or (rarely) passes it and yields other bytes. */
    private void assertNotRecovered(byte[] value, byte[] stored, String alias, String secret) {
        try {
            assertFalse(java.util.Arrays.equals(value, store.decrypt(stored, alias, secret)));
        } catch (BrowserException.OptionalFailureException expected) {
            // refused
        }
    }

    @Test
    public void anAliasWithoutAHardwareKeyRefusesAndADeletedKeyIsGone() {
        assertThrows(BrowserException.OptionalFailureException.class,
                () -> store.encrypt(new byte[] {1}, "pin", "1234"));

        store.storeSecret("pin", "1234");
        assertThrows(RuntimeException.class, () -> store.storeSecret("pin", "5678"));
        store.deleteKey("pin");
        assertFalse(store.checkSecret("pin", "1234"));
        store.storeSecret("pin", "5678");
        assertTrue(store.checkSecret("pin", "5678"));
    }
}
