package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import ch.clx.map.hardening.IHardeningProvider.HardeningResponse;
import ch.clx.map.hardening.IHardeningProvider;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The page asks whether the device is online: CheckNetworkMessage through MessengerImpl to
 * OfflineMessageHandler, answered from NetworkStreamProvider's reading of the active network, as
 * NetworkModule binds them.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineMessageHandlerTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity =
            (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    private final MessengerImpl messenger = new MessengerImpl(new QuietLogger(), new GsonBuilder());

    public OfflineMessageHandlerTest() {
        UrlStreamSource network = new NetworkStreamProvider(application, new NoHardening());
        new OfflineMessageHandler(messenger, () -> network, () -> null);
    }

    @Test
    public void onlineOnlyOverAUsableTransport() {
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        assertTrue(isOnline("id-1"));

        NetworkCapabilities bluetooth = ShadowNetworkCapabilities.newInstance();
        shadowOf(bluetooth).addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), bluetooth);
        assertFalse(isOnline("id-2"));
    }

    private boolean isOnline(String id) {
        JsonObject request = new JsonObject();
        request.addProperty("tag", CheckNetworkMessage.TAG);
        request.addProperty("uniqueMessageId", id);
        String[] reply = new String[1];
        messenger.fetchString(request.toString(), "session").done(v -> reply[0] = v);
        JsonObject json = JsonParser.parseString(reply[0]).getAsJsonObject();
        assertEquals(id, json.get("uniqueMessageId").getAsString());
        return json.get("isOnline").getAsBoolean();
    }

    /** Opens no stream: only the online check is asked for here. */
    private static final class NoHardening implements IHardeningProvider {
        @Override public HardeningResponse evaluate(Uri fullUri) { throw new UnsupportedOperationException(); }
        @Override public boolean isAllowed(Uri fullUri) { throw new UnsupportedOperationException(); }
        @Override public RemoteResource inspect(Uri fullUri) { throw new UnsupportedOperationException(); }
        @Override public HardeningResponse getDefaultResponse() { throw new UnsupportedOperationException(); }
    }
}
