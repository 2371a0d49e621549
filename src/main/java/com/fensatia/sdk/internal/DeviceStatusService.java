package com.fensatia.sdk.internal;

import android.content.Context;
import android.os.Build;

/**
 * The device's biometric status as the fingerprint authenticator reads it (its
 * FingerprintManagerWrapper).
 */
public final class DeviceStatusService {

    /**
     * The check for this platform level: BiometricManager from API 29 (AttestationService),
     * FingerprintManager from API 23 (FingerprintAvailability); below that no biometric API, so
     * never available.
     */
    public static BiometricCheck create(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            return new AttestationService(context);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            return new FingerprintAvailability(context);
        }
        return () -> false;
    }
}
