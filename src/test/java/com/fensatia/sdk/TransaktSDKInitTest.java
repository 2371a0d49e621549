package com.fensatia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/**
 * TransaktSDK's own rules before any core work: init needs an application and the network
 * permissions, and get() needs init.
 */
@RunWith(RobolectricTestRunner.class)
public class TransaktSDKInitTest {

    private static final String NETWORK_STATE = "android.permission.ACCESS_NETWORK_STATE";
    private static final String INTERNET = "android.permission.INTERNET";

    @Test
    public void initRefusesANullApplication() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> TransaktSDK.init(null));
        assertEquals("'application' must not be null", e.getMessage());
    }

    @Test
    public void initRefusesAnAppMissingANetworkPermission() {
        Application application = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = Shadows.shadowOf(application);

        shadow.denyPermissions(NETWORK_STATE, INTERNET);
        SecurityException e = assertThrows(SecurityException.class, () -> TransaktSDK.init(application));
        assertEquals("Missing permission: " + NETWORK_STATE, e.getMessage());

        shadow.grantPermissions(NETWORK_STATE);
        e = assertThrows(SecurityException.class, () -> TransaktSDK.init(application));
        assertEquals("Missing permission: " + INTERNET, e.getMessage());
    }

    @Test
    public void getBeforeInitThrows() {
        RuntimeException e = assertThrows(RuntimeException.class, TransaktSDK::get);
        assertEquals("You must call TransaktSDK.init() before use", e.getMessage());
    }
}
