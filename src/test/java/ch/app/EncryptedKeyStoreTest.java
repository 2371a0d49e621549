package ch.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class EncryptedKeyStoreTest {
    private final EncryptedKeyStore store = new KeyStoreFixture().keyStore;

    @Test
    public void aValueWrittenWithASecretComesBackOnlyWithThatSecret() {
        store.storeSecret("pin", "1234");
        final byte[] value = "account token".getBytes(StandardCharsets.UTF_8);
        final byte[] stored = store.encrypt(value, "pin", "1234");

        assertArrayEquals(value, store.decrypt(stored, "pin", "1234"));
        assertThrows(BrowserException.OptionalFailureException.class, () -> store.decrypt(stored, "pin", "9999"));
        assertTrue(store.checkSecret("pin", "1234"));
        assertFalse(store.checkSecret("pin", "9999"));
    }

    @Test
    public void aKeyIsNotOverwrittenAndIsGoneAfterDelete() {
        store.storeSecret("pin", "1234");
        assertThrows(RuntimeException.class, () -> store.storeSecret("pin", "5678"));
        assertTrue(store.checkSecret("pin", "1234"));

        store.deleteKey("pin");
        assertFalse(store.checkSecret("pin", "1234"));
        store.storeSecret("pin", "5678");
        assertTrue(store.checkSecret("pin", "5678"));
    }
}
