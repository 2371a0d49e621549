package ch.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinManagerTest {
    @Test
    public void clearingTheRetryCountStartsTheFailuresAgainFromZero() {
        final Application application = RuntimeEnvironment.getApplication();
        final FileService files = new FileService(
                () -> application.getApplicationInfo().dataDir, application, new QuietLogger());
        final Storage config = (Storage) Proxy.newProxyInstance(Storage.class.getClassLoader(),
                new Class<?>[]{Storage.class}, (proxy, method, args) -> new PinPolicy());
        final ResultLookup stores = (ResultLookup) Proxy.newProxyInstance(ResultLookup.class.getClassLoader(),
                new Class<?>[]{ResultLookup.class}, (proxy, method, args) -> null);
        final PinManager pins = new PinManager(config, stores, files, new QuietLogger(), null, null);

        pins.incrementRetryCount();
        pins.incrementRetryCount();
        pins.clearRetryCount();

        assertEquals(0, pins.getRetryCount());
    }

    @Test
    public void anUpdateWithAWrongOldPinIsRefusedAndChangesNothing() {
        final KeyStoreFixture fixture = new KeyStoreFixture();
        final AuthEventListener noMigration = new AuthEventListener() {
            @Override public void onAuthEvent(KeyValueStorage data, int event, String messageID) { }
            @Override public boolean isAccepted(int eventID) { return false; }
            @Override public String formatMessage(int code, String message) { return message; }
        };
        final EncryptedStore store = new EncryptedStore(fixture.keyStore, "pin", noMigration, fixture.derivation,
                fixture.storeFactory, false);
        store.setAlias("", "1357");
        final byte[] binding = "binding key".getBytes(StandardCharsets.UTF_8);
        store.putBytes("binding", "1357", binding);
        final Storage config = (Storage) Proxy.newProxyInstance(Storage.class.getClassLoader(),
                new Class<?>[]{Storage.class}, (proxy, method, args) -> new PinPolicy());
        final ResultLookup stores = (ResultLookup) Proxy.newProxyInstance(ResultLookup.class.getClassLoader(),
                new Class<?>[]{ResultLookup.class}, (proxy, method, args) -> store);
        final PinManager pins = new PinManager(config, stores, null, new QuietLogger(), null, null);

        assertTrue(pins.createPin("2468", "9999").isRejected());
        assertArrayEquals(binding, store.getBytes("binding", "1357"));
    }
}
