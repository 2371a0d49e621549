package ch.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.lang.reflect.Proxy;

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
}
