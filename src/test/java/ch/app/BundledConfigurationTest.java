package ch.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import selrinix.map.core.R;

/**
 * The bundled configuration, read as the program joins it: ConfigurationProvider over CipherWrapper
 * over CryptoEngine, whose key and IV EncryptionKeyProvider reads from the Configuration.json asset.
 */
@RunWith(RobolectricTestRunner.class)
public class BundledConfigurationTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final FileService files = new FileService(
            () -> application.getApplicationInfo().dataDir, application, new QuietLogger());
    private final CipherEngine codec = new CipherWrapper(new CryptoEngine(
            new EncryptionKeyProvider(new JsonAssetReader(application, new GsonJsonParser()))));
    // The bytes SocgenApplication's getConfigurationResourceId names, as MapBase reads them.
    private final BinaryData bundle = new BinaryData(
            ResourceReader.readRawBytes(application.getResources(), R.raw.configuration));

    private ConfigurationProvider start() {
        return new ConfigurationProvider(files, new GsonBuilder(),
                new MessengerImpl(new QuietLogger(), new GsonBuilder()), codec, bundle);
    }

    private static String startupUrl(ConfigurationProvider configuration) {
        return configuration.getJson("Core").get("StartupUrl").getAsString();
    }

    @Test
    public void theStartupUrlComesBackAndAChangedEntryIsReadBackOnTheNextStart() {
        final ConfigurationProvider first = start();
        assertEquals("http://localhost:8080/", startupUrl(first));

        first.put("Core", "{\"StartupUrl\":\"http://localhost:8080/changed\"}");

        assertEquals("http://localhost:8080/changed", startupUrl(start()));
    }
}
