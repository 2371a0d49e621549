package com.fensatia.sdk.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class FingerprintAvailabilityTest {

    @Test
    public void availableOnlyWithPermissionHardwareEnrolledFingerAndSecureLockScreen() {
        Application app = RuntimeEnvironment.getApplication();
        FingerprintManager fingerprints = app.getSystemService(FingerprintManager.class);
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        ShadowFingerprintManager shadowFingerprints = Shadow.extract(fingerprints);
        shadowFingerprints.setIsHardwareDetected(true);
        shadowFingerprints.setDefaultFingerprints(1);
        shadowOf(keyguard).setIsDeviceSecure(true);
        BiometricCheck availability = new FingerprintAvailability(app);

        assertFalse(availability.isAvailable());

        shadowOf(app).grantPermissions("android.permission.USE_FINGERPRINT");
        assertTrue(availability.isAvailable());

        shadowOf(keyguard).setIsDeviceSecure(false);
        assertFalse(availability.isAvailable());
    }
}
