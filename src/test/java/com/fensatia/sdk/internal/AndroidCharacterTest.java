package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.listener.AuthListener;
import com.fensatia.sdk.listener.OtpListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK's listener table (TransaktSDK's SdkListeners): each relay it hands out fans an event out
 * to the listeners added, then to the single listener set.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidCharacterTest {
    private final List<String> calls = new ArrayList<>();
    private final Service service = proxy(Service.class);
    private final Auth auth = proxy(Auth.class);

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> null);
    }

    private AuthListener authListener(String name) {
        return new AuthListener() {
            @Override
            public void onAuthReceived(Service s, Auth a) {
                calls.add(name);
            }

            @Override
            public void onOfflineAuthReceived(Service s, Auth a) {
                calls.add(name + " offline");
            }
        };
    }

    @Test
    public void addedListenersReceiveEachEventUntilRemoved() {
        AndroidCharacter listeners = new AndroidCharacter();
        AuthListener first = authListener("first");
        listeners.addAuthListener(first);
        listeners.addAuthListener(authListener("second"));

        listeners.getAuthListener().onAuthReceived(service, auth);
        listeners.removeAuthListener(first);
        listeners.getAuthListener().onAuthReceived(service, auth);

        assertEquals(Arrays.asList("first", "second", "second"), calls);
    }

    /**
     * The single listener goes in through dispatch code 8, as TransaktSDK.setOtpListener sends it.
     */
    @Test
    public void setListenerIsReplacedAndComesAfterAddedOnes() {
        AndroidCharacter listeners = new AndroidCharacter();
        OtpListener single = (s, o) -> calls.add("single");
        OtpListener replacement = (s, o) -> calls.add("replacement");
        AndroidCharacter.dispatch(new Object[]{listeners, single}, 1537282675, -1537282667, 0);
        AndroidCharacter.dispatch(new Object[]{listeners, replacement}, 1537282675, -1537282667, 0);
        listeners.addOtpListener((s, o) -> calls.add("added"));

        listeners.getOtpListener().onOtpUpdated(service, null);
        listeners.removeOtpListener(replacement);
        listeners.getOtpListener().onOtpUpdated(service, null);

        assertEquals(Arrays.asList("added", "replacement", "added"), calls);
    }
}
