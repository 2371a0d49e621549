package com.fensatia.sdk.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.biometrics.BiometricManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/**
 * The biometric status the fingerprint authenticator reads: available only with USE_BIOMETRIC
 * granted and the platform's BiometricManager able to authenticate.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStatusServiceTest {

    @Test
    public void availableOnlyWithPermissionAndEnrolledBiometrics() {
        Application application = RuntimeEnvironment.getApplication();
        ShadowBiometricManager biometrics = Shadow.extract(application.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        assertFalse(DeviceStatusService.create(application).isAvailable());

        shadowOf(application).grantPermissions("android.permission.USE_BIOMETRIC");
        assertTrue(DeviceStatusService.create(application).isAvailable());

        biometrics.setCanAuthenticate(false);
        assertFalse(DeviceStatusService.create(application).isAvailable());
    }
}
