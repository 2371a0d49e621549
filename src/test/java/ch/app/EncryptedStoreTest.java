package ch.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EncryptedStoreTest {
    private final KeyStoreFixture fixture = new KeyStoreFixture();
    private final List<Integer> events = new ArrayList<>();

    /** Accepts states below 3 and moves each one on, as the storage migrator does. */
    private final AuthEventListener migrator = new AuthEventListener() {
        @Override public void onAuthEvent(KeyValueStorage data, int event, String messageID) {
            events.add(event);
            ((EncryptedStore) data).meta.setState(event + 1);
        }
        @Override public boolean isAccepted(int eventID) { return eventID < 3; }
        @Override public String formatMessage(int code, String message) { return message; }
    };

    private EncryptedStore open() {
        return new EncryptedStore(fixture.keyStore, "device", migrator, fixture.derivation, fixture.storeFactory, false);
    }

    @Test
    public void aValueWrittenWithASecretComesBackOnlyWithThatSecret() {
        final EncryptedStore store = open();
        assertFalse(store.isInitialized());
        store.setAlias("", "first");
        final byte[] value = "server key".getBytes(StandardCharsets.UTF_8);
        store.putBytes("server_public", "first", value);

        final EncryptedStore reopened = open();
        assertTrue(reopened.isInitialized());
        assertTrue(reopened.isRemovable("server_public"));
        assertEquals(Collections.singleton("server_public"), reopened.getAllKeys());
        assertArrayEquals(value, reopened.getBytes("server_public", "first"));
        assertArrayEquals(value, reopened.getEntry("first").open("server_public").getBytes());
        assertFalse(reopened.getEntry("other").open("server_public").isSuccess());
        assertThrows(BrowserException.OptionalFailureException.class, () -> reopened.getBytes("server_public", "other"));
    }

    @Test
    public void aNewSecretTakesOverTheEntriesAndResetEmptiesTheStore() {
        final EncryptedStore store = open();
        store.setAlias("", "first");
        final byte[] value = "token".getBytes(StandardCharsets.UTF_8);
        store.putBytes("token", "first", value);

        store.setAlias("first", "second");
        assertTrue(store.hasKey("second"));
        assertFalse(store.hasKey("first"));
        assertArrayEquals(value, store.getBytes("token", "second"));

        store.reset();
        assertFalse(store.isInitialized());
        assertTrue(store.getAllKeys().isEmpty());
    }

    @Test
    public void theMigratorRunsOnceForEachStateItAccepts() {
        final EncryptedStore store = open();
        assertEquals(List.of(2), events);
        assertEquals(3, store.getVersion());
        open();
        assertEquals(List.of(2), events);
    }
}
