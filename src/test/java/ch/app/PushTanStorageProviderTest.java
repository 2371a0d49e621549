package ch.app;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.lang.reflect.Proxy;

public class PushTanStorageProviderTest {

    @Test
    public void aFailedKeystoreSetupIsNotHandedOut() {
        KeyValueStorage storage = (KeyValueStorage) Proxy.newProxyInstance(
                KeyValueStorage.class.getClassLoader(), new Class<?>[]{KeyValueStorage.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("setAlias")) {
                        throw new BrowserException.OptionalFailureException(null);
                    }
                    return method.getName().equals("isInitialized") ? false : null;
                });
        ResultLookup lookup = (ResultLookup) Proxy.newProxyInstance(
                ResultLookup.class.getClassLoader(), new Class<?>[]{ResultLookup.class},
                (proxy, method, args) -> storage);
        PushTanStorageProvider provider =
                new PushTanStorageProvider(lookup, new QuietLogger(), store -> "secret");

        assertThrows(RuntimeException.class, provider::getConfig);
    }
}
