/*
 * Reports whether fingerprint authentication can be used on API 23 and up. It returns true only
 * when the fingerprint permission is held, both system services exist, hardware is detected, a
 * fingerprint is enrolled and the device is secure; every other path falls through to false.
 */
package com.fensatia.sdk.internal

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.hardware.fingerprint.FingerprintManager

@TargetApi(23)
class FingerprintAvailability(private val context: Context) : BiometricCheck {

    @SuppressLint("MissingPermission")
    override fun isAvailable(): Boolean {
        if (context.hasPermission("android.permission.USE_FINGERPRINT")) {
            // The safe cast yields null rather than throwing when the service is missing.
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
            val fingerprintManager = context.getSystemService(FingerprintManager::class.java)

            if (fingerprintManager != null && keyguardManager != null) {
                if (fingerprintManager.isHardwareDetected) {
                    return fingerprintManager.hasEnrolledFingerprints() && keyguardManager.isDeviceSecure
                }
            }
        }
        return false
    }
}
